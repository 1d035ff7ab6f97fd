/*
 * Gives each domain TestType the string and icon resources the screens show it with. A constant
 * leads back to its domain type through data, while the way from a TestType to its constant goes
 * through the companion's get.
 */
package welnenex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.test.TestType

/** The name and icon each test type is shown with. */
enum class TestTypeUi(val data: TestType, @StringRes val nameResId: Int, @DrawableRes val iconResId: Int) {
    ACUITY(TestType.ACUITY, R.string.test_acuity, R.drawable.ic_test_acuity),
    CONTRAST(TestType.CONTRAST, R.string.test_contrast, R.drawable.ic_test_contrast),
    COLOR_PERCEPTION(TestType.COLOR_PERCEPTION, R.string.test_color_perception, R.drawable.ic_test_color_perception),
    DALTONISM(TestType.DALTONISM, R.string.test_daltonism, R.drawable.ic_test_daltonism),
    NEAR_FAR(TestType.NEAR_FAR, R.string.test_near_far, R.drawable.ic_test_near_far),
    BRINELIX(TestType.BRINELIX, R.string.test_brinelix, R.drawable.ic_test_brinelix);

    companion object {
        /**
         * The lookup is left to WelneNexTypeMapper.findTestTypeUi; the enum itself keeps no map
         * from TestType to constant.
         */
        fun get(type: TestType): TestTypeUi = WelneNexTypeMapper.findTestTypeUi(type)
    }
}
