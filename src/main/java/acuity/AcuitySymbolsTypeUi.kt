/*
 * Pairs each domain symbol set with the drawable of one of its Symbol entries, which serves as
 * that set's icon.
 */
package acuity

import androidx.annotation.DrawableRes
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType

/** The icon each symbol set is shown with: one of its symbols. */
enum class AcuitySymbolsTypeUi(val data: AcuityTestSymbolsType, @DrawableRes val iconResId: Int) {
    LETTERS_RU(AcuityTestSymbolsType.LETTERS_RU, Symbol.RU_SHA.drawableRes),
    LETTERS_EN(AcuityTestSymbolsType.LETTERS_EN, Symbol.EN_E.drawableRes),
    SQUARE(AcuityTestSymbolsType.SQUARE, Symbol.SQUARE_RIGHT.drawableRes),
    TRIANGLE(AcuityTestSymbolsType.TRIANGLE, Symbol.TRIANGLE_UP.drawableRes);

    companion object {
        /**
         * Throws NoSuchElementException when no entry wraps type, so every domain symbol set needs
         * an entry here.
         */
        fun get(type: AcuityTestSymbolsType): AcuitySymbolsTypeUi = entries.first { it.data == type }
    }
}
