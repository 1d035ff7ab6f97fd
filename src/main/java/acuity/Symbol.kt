/*
 * Lists every symbol the acuity test can draw, each tied to its drawable and to the set it belongs
 * to. Entries are grouped by set, so of() returns each set's symbols in declaration order, and
 * AcuitySymbolsTypeUi takes each set's icon from here.
 */
package acuity

import androidx.annotation.DrawableRes
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType

/** A symbol of an acuity test's symbol set, with its image; [id] is stable. */
enum class Symbol(val id: Long, @DrawableRes val drawableRes: Int, val symbolsType: AcuityTestSymbolsType) {
    /**
     * ids run from 1 to 22 with no repeats; a new entry takes a new number, and reordering entries
     * must not change the existing numbers.
     */
    RU_SHA(1, R.drawable.symbol_ru_sha, AcuityTestSymbolsType.LETTERS_RU),
    RU_BE(2, R.drawable.symbol_ru_be, AcuityTestSymbolsType.LETTERS_RU),
    RU_EM(3, R.drawable.symbol_ru_em, AcuityTestSymbolsType.LETTERS_RU),
    RU_EN(4, R.drawable.symbol_ru_en, AcuityTestSymbolsType.LETTERS_RU),
    RU_KA(5, R.drawable.symbol_ru_ka, AcuityTestSymbolsType.LETTERS_RU),
    RU_YERU(6, R.drawable.symbol_ru_yeru, AcuityTestSymbolsType.LETTERS_RU),
    RU_I(7, R.drawable.symbol_ru_i, AcuityTestSymbolsType.LETTERS_RU),
    EN_E(8, R.drawable.symbol_en_e, AcuityTestSymbolsType.LETTERS_EN),
    EN_F(9, R.drawable.symbol_en_f, AcuityTestSymbolsType.LETTERS_EN),
    EN_P(10, R.drawable.symbol_en_p, AcuityTestSymbolsType.LETTERS_EN),
    EN_T(11, R.drawable.symbol_en_t, AcuityTestSymbolsType.LETTERS_EN),
    EN_Z(12, R.drawable.symbol_en_z, AcuityTestSymbolsType.LETTERS_EN),
    EN_L(13, R.drawable.symbol_en_l, AcuityTestSymbolsType.LETTERS_EN),
    EN_D(14, R.drawable.symbol_en_d, AcuityTestSymbolsType.LETTERS_EN),
    /**
     * Each shape set has four entries, one per direction, in the order up, right, down, left.
     */
    SQUARE_UP(15, R.drawable.symbol_square_up, AcuityTestSymbolsType.SQUARE),
    SQUARE_RIGHT(16, R.drawable.symbol_square_right, AcuityTestSymbolsType.SQUARE),
    SQUARE_DOWN(17, R.drawable.symbol_square_down, AcuityTestSymbolsType.SQUARE),
    SQUARE_LEFT(18, R.drawable.symbol_square_left, AcuityTestSymbolsType.SQUARE),
    TRIANGLE_UP(19, R.drawable.symbol_triangle_up, AcuityTestSymbolsType.TRIANGLE),
    TRIANGLE_RIGHT(20, R.drawable.symbol_triangle_right, AcuityTestSymbolsType.TRIANGLE),
    TRIANGLE_DOWN(21, R.drawable.symbol_triangle_down, AcuityTestSymbolsType.TRIANGLE),
    TRIANGLE_LEFT(22, R.drawable.symbol_triangle_left, AcuityTestSymbolsType.TRIANGLE);

    companion object {
        /** The symbols of the set [type], in order. */
        fun of(type: AcuityTestSymbolsType): List<Symbol> = entries.filter { it.symbolsType == type }
    }
}
