/*
 * Renders one saved eye test result as a list row made of a test-type icon and a single text view.
 * bind matches the result's concrete class to get the test type and a values line, and binds the
 * type's icon into the logo frame. It then joins the type name, the timestamp with an optional day
 * part and, when expandData is set, the values. The id starts as the result's id, but the list may
 * replace it.
 */
package items

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.brinelix.BrinelixAnswer
import app.testlist.TestTypeIconItem
import app.ui.base.BaseListItem
import app.ui.binding.FrameLogoBinding
import java.text.DateFormat
import java.util.Date
import org.koin.core.context.GlobalContext
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result.NearFarResultFragment.Companion.nameOf
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.colorperception.ColorPerceptionTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.contrast.ContrastTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarTestResult
import welnenex.TestTypeUi

/**
 * A saved result in a list: its test's icon and name, its date (and day part), and, with
 * [expandData], its values.
 */
class TestResultItem(
    val testResult: TestResult,
    private val expandData: Boolean,
) : BaseListItem<TestResultItem.Binding>(0) {
    /**
     * Built by hand in createViewHolder from the inflated row; getRoot hands the row view to the
     * list.
     */
    class Binding(private val rootView: View, val logo: FrameLogoBinding, val textView: TextView) : ViewBinding {
        override fun getRoot() = rootView
    }

    /**
     * getItemId returns whatever setItemId stored last, and defaults to the result's id.
     */
    private var itemId: Long = testResult.id

    override fun setItemId(id: Long) {
        itemId = id
    }

    override fun getItemId() = itemId

    override fun getItemType() = R.id.testResultItem

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): Binding {
        val view = inflater.inflate(R.layout.item_test_result, container, false)
        val logo = view.findViewById<FrameLayout>(R.id.logo)
        // The logo binding wraps the logo frame and its image view, which are looked up once per
        // holder rather than on every bind.
        return Binding(view, FrameLogoBinding(logo, logo.findViewById(R.id.imageView)), view.findViewById(R.id.textView))
    }

    override fun Binding.bind() {
        val context = textView.context
        // An unknown result subclass falls back to the acuity icon with an empty values line. In
        // the acuity branch, + binds tighter than infix to, so the doctor line joins the values
        // string. The daltonism branch indexes daltonism_anomaly_types by the anomaly's ordinal,
        // so that array must follow the enum's declaration order.
        val (type, values) = when (val result = testResult) {
            is AcuityTestResult -> TestType.ACUITY to context.getString(
                R.string.journal_eyes, result.resultLeftEye.acuity(), result.resultRightEye.acuity()
            ) + if (result.measuredByDoctor) "\n" + context.getString(R.string.journal_doctor) else ""
            is ContrastTestResult -> TestType.CONTRAST to context.getString(R.string.journal_contrast, result.recognizedContrast)
            is ColorPerceptionTestResult -> TestType.COLOR_PERCEPTION to context.getString(
                R.string.journal_color_perception, result.recognizedColorsCount, result.allColorsCount
            )
            is DaltonismTestResult -> TestType.DALTONISM to context.getString(
                R.string.journal_daltonism, result.errorsCount,
                context.resources.getStringArray(R.array.daltonism_anomaly_types)[result.anomalyType.ordinal],
            )
            is NearFarTestResult -> TestType.NEAR_FAR to context.getString(
                R.string.journal_eyes, context.getString(nameOf(result.resultLeftEye)), context.getString(nameOf(result.resultRightEye))
            )
            is BrinelixTestResult -> TestType.BRINELIX to context.getString(
                R.string.journal_eyes, context.getString(result.resultLeftEye.nameResId()), context.getString(result.resultRightEye.nameResId())
            )
            else -> TestType.ACUITY to ""
        }
        // interactive is turned off before logo.bind, so the icon item binds in its
        // non-interactive form.
        with(TestTypeIconItem(type)) {
            interactive = false
            logo.bind()
        }
        // Formats the epoch-millisecond timestamp with a medium date and a short time, in the
        // default locale and time zone.
        val date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(testResult.timestamp))
        // Only an acuity result that has a day part adds a suffix: a middle dot and the part's
        // name after the date. Every other result adds nothing.
        val dayPart = (testResult as? AcuityTestResult)?.dayPart?.let { " · " + context.getString(it.nameResId()) } ?: ""
        // listOfNotNull drops the values line when expandData is false, which leaves two lines:
        // the test name, then the date.
        textView.text = listOfNotNull(
            context.getString(TestTypeUi.get(type).nameResId),
            date + dayPart,
            values.takeIf { expandData },
        ).joinToString("\n")
    }

    /** Acuity in hundredths shown as 0.90; an eye not tested as a dash. */
    private fun Int?.acuity() = this?.let { "%.2f".format(it / 100f) } ?: "–"

    /**
     * first throws NoSuchElementException if no Brinelix answer carries this type as its data.
     */
    private fun BrinelixAnswerType.nameResId() = BrinelixAnswer.entries.first { it.data == this }.nameResId

    /** As the acuity screens name it: the beginning is "morning" while REPLACE_BEGINNING_WITH_MORNING is on. */
    private fun DayPart.nameResId() = when (this) {
        // The setting is read from Koin's global SharedPreferences on every bind and defaults to
        // false. The when has no else, so a new DayPart value needs a branch here.
        DayPart.BEGINNING -> if (GlobalContext.get().get<SharedPreferences>().getBoolean("REPLACE_BEGINNING_WITH_MORNING", false))
            R.string.day_part_morning else R.string.day_part_beginning
        DayPart.MIDDLE -> R.string.day_part_middle
        DayPart.END -> R.string.day_part_end
    }
}
