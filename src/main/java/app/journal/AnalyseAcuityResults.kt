/*
 * Turns acuity test results into per-eye chart data and statistics. analyseAcuityResults filters
 * the results and sorts them by time, then splits them into left-eye and right-eye (time, acuity)
 * lists. analyseEye turns each list into points measured in days, with population statistics.
 * projection then fits a least-squares line to those points and evaluates it beyond the last
 * point.
 */
package app.journal

import kotlin.math.roundToInt
import kotlin.math.sqrt
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisPoint
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisStatistics
import ru.valnovio.eyehealthmanager.domain.model.analysis.SingleEyeAnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart
import ru.valnovio.eyehealthmanager.domain.model.test.TestResult
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestResult

/** Milliseconds in a day: a chart point's x is the time in days. */
const val DAY_MILLIS = 86_400_000L

/**
 * The analysis of the acuity results among [results] (of [dayPart] only, when it is given). Per eye:
 * its points (x the day taken, y the acuity in hundredths), their average, standard deviation and
 * the time they span, and, from two different times on, the least-squares line projected as far
 * past the last point as the points span. It warns when an eye's projection falls below its
 * average. The result lists [results] whole when [consolidated], else the acuity results analysed,
 * newest first.
 */
fun analyseAcuityResults(results: List<TestResult>, dayPart: DayPart?, consolidated: Boolean): AnalysisResult {
    // Time order is required: the duration is the last time minus the first, and projection reads
    // its first and last x.
    val acuity = results.filterIsInstance<AcuityTestResult>()
        .filter { dayPart == null || it.dayPart == dayPart }
        .sortedBy { it.timestamp }
    // A result with no value for an eye is left out of that eye's list, so the two eyes can have
    // different counts.
    val leftEye = analyseEye(acuity.mapNotNull { result -> result.resultLeftEye?.let { result.timestamp to it } })
    val rightEye = analyseEye(acuity.mapNotNull { result -> result.resultRightEye?.let { result.timestamp to it } })
    val showWarning = listOf(leftEye, rightEye).any { eye ->
        val projection = eye.approximationPoint
        // A projection exists only for a non-empty list, which always has statistics, so the !!
        // cannot fail here.
        projection != null && projection.y < eye.statistics!!.average
    }
    // When consolidated, the list also holds non-acuity results and results from other day parts.
    return AnalysisResult(leftEye, rightEye, showWarning, (if (consolidated) results else acuity).sortedByDescending { it.timestamp })
}

private fun analyseEye(values: List<Pair<Long, Int>>): SingleEyeAnalysisResult {
    if (values.isEmpty()) return SingleEyeAnalysisResult(emptyList(), null, null)
    val points = values.map { (time, acuity) -> AnalysisPoint((time.toDouble() / DAY_MILLIS).toFloat(), acuity.toFloat()) }
    val average = values.sumOf { it.second }.toDouble() / values.size
    // This divides by n, not n−1; for example, acuities 80 and 100 give an average of 90 and a
    // deviation of 10.
    val deviation = sqrt(values.sumOf { (it.second - average) * (it.second - average) } / values.size)
    val duration = values.last().first - values.first().first
    val statistics = AnalysisStatistics(average.roundToInt(), deviation.roundToInt(), duration)
    return SingleEyeAnalysisResult(points, projection(points), statistics)
}

private fun projection(points: List<AnalysisPoint>): AnalysisPoint? {
    val meanX = points.sumOf { it.x.toDouble() } / points.size
    val meanY = points.sumOf { it.y.toDouble() } / points.size
    val spread = points.sumOf { (it.x - meanX) * (it.x - meanX) }
    // The spread is zero when every point has the same x, such as a single result; no line is
    // fitted then.
    if (spread == 0.0) return null
    val slope = points.sumOf { (it.x - meanX) * (it.y - meanY) } / spread
    // The projection extends past the last point by the span of the points. For example, points
    // (10, 80) and (14, 100) have mean x 12 and slope 40/8 = 5. This gives x = 18 and y = 90 + 5·6
    // = 120.
    val x = 2.0 * points.last().x - points.first().x
    // A line falling below zero is clamped, so the projected acuity is never negative.
    return AnalysisPoint(x.toFloat(), (meanY + slope * (x - meanX)).coerceAtLeast(0.0).toFloat())
}
