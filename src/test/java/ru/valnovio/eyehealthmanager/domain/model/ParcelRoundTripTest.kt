/*
 * Writes a Bundle of screen arguments to a Parcel, rewinds, reads a new Bundle back and compares
 * every value with equals. The values cover a full test result, an analysis with nested per-eye
 * results and a mixed list of results, and three enum values.
 */
package ru.valnovio.eyehealthmanager.domain.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisPoint
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisStatistics
import ru.valnovio.eyehealthmanager.domain.model.analysis.SingleEyeAnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/**
 * Screens get their arguments through a Bundle that is parceled when the fragment is saved: every
 * value a screen reads must come back equal.
 */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    @Test
    fun screenArgumentsSurviveParceling() {
        // The null field and the false flag exercise the nullable and boolean paths of the
        // parceling.
        val acuity = AcuityTestResult(
            7, 1_700_000_000_000, AcuityTestSymbolsType.SQUARE, TestEyesType.LEFT, DayPart.END, 80, null, false
        )
        val eye = SingleEyeAnalysisResult(
            listOf(AnalysisPoint(1f, 80f), AnalysisPoint(2f, 90f)), null, AnalysisStatistics(85, 5, 86_400_000)
        )
        // The second eye has an approximation point but no statistics, the opposite of the first,
        // so both the null and the non-null branches are written.
        val analysis = AnalysisResult(
            eye, eye.copy(approximationPoint = AnalysisPoint(3f, 95f), statistics = null), true,
            listOf(acuity, BrinelixTestResult(8, 1, BrinelixAnswerType.OK, BrinelixAnswerType.ANOMALY))
        )
        val bundle = Bundle().apply {
            putParcelable("TEST_RESULT", acuity)
            putParcelable("RESULT", analysis)
            // These enums are put as Parcelable values, so each of them must implement Parcelable.
            putParcelable("DAY_PART", DayPart.MIDDLE)
            putParcelable("RESULT_TYPE", DaltonismAnomalyType.PROTANOMALY_B)
            putParcelable("ANSWER_LEFT_EYE", NearFarAnswerType.MYOPIA)
        }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so without rewinding the read would find no
        // data.
        parcel.setDataPosition(0)
        // The class loader is set so the app's own classes can be found when the Bundle unparcels
        // its values on the first get.
        val copy = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }

        assertEquals(acuity, copy.getParcelable<AcuityTestResult>("TEST_RESULT"))
        // Equality reaches into the nested eye results, points, statistics and the result list.
        assertEquals(analysis, copy.getParcelable<AnalysisResult>("RESULT"))
        assertEquals(DayPart.MIDDLE, copy.getParcelable<DayPart>("DAY_PART"))
        assertEquals(DaltonismAnomalyType.PROTANOMALY_B, copy.getParcelable<DaltonismAnomalyType>("RESULT_TYPE"))
        assertEquals(NearFarAnswerType.MYOPIA, copy.getParcelable<NearFarAnswerType>("ANSWER_LEFT_EYE"))
    }
}
