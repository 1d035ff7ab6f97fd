/*
 * Reads the screens' Parcelable arguments with the typed getParcelable of API 33, one method per
 * key and class. Each key must match the one the argument was written under.
 */
package bundleutils

import android.os.Bundle
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType

/**
 * The typed Parcelable reads (API 33 and later) of the screens' arguments, under the same keys as
 * the older untyped reads.
 */
object BundleParcelables {
    /**
     * Each read returns null when the key is missing, maps to null or holds another class; the
     * Any? result leaves the cast to the caller.
     */
    fun getDaltonismAnomalyType(bundle: Bundle): Any? = bundle.getParcelable("RESULT_TYPE", DaltonismAnomalyType::class.java)

    fun getLeftEyeAnswer(bundle: Bundle): Any? = bundle.getParcelable("ANSWER_LEFT_EYE", NearFarAnswerType::class.java)

    fun getRightEyeAnswer(bundle: Bundle): Any? = bundle.getParcelable("ANSWER_RIGHT_EYE", NearFarAnswerType::class.java)

    fun getDayPart(bundle: Bundle): Any? = bundle.getParcelable("DAY_PART", DayPart::class.java)

    fun getAcuityTestResult(bundle: Bundle): Any? = bundle.getParcelable("TEST_RESULT", AcuityTestResult::class.java)

    fun getAnalysisResult(bundle: Bundle): Any? = bundle.getParcelable("RESULT", AnalysisResult::class.java)
}
