/*
 * Shows an analysis result as a line chart per eye, an HTML summary built from the statistics, and
 * a list of the test results. In populateData, addEyeDataSet adds each eye's series to the chart
 * data and widens the shared xMin, xMax and yMax fields. The axes are then set from those fields,
 * so axis setup has to come after both addEyeDataSet calls. The adapters are created in onCreate
 * and attached to the recycler once the view exists.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.analysis.result

import adapters.RecyclerAdapter
import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.screens.ScreenFragment
import app.ui.binding.LineChartBinding
import bindings.context
import bindings.getString
import bindings.resources
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import decorations.SpaceItemDecoration
import extensions.viewBinding
import formatters.XAxisValueFormatter
import html.parseHtml
import insets.addSystemWindowInsetToMargin
import insets.addSystemWindowInsetToPadding
import itemlists.ItemListAdapter
import kotlin.math.abs
import listitems.TestResultItem
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.analysis.result.AnalysisResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.analysis.result.ResultView
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.analysis.AnalysisStatistics
import ru.valnovio.eyehealthmanager.domain.model.analysis.SingleEyeAnalysisResult
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import utils.createAdapter
import utils.updateItems

class AnalysisResultFragment : ScreenFragment(R.layout.fragment_analysis_result), ResultView {
    private val binding: LineChartBinding by viewBinding(BindingFactory(1, -1))

    @InjectPresenter
    lateinit var presenter: AnalysisResultPresenter

    private lateinit var itemAdapter: ItemListAdapter
    /**
     * Both adapters are built in onCreate, before onViewCreated assigns adapter to the recycler.
     */
    private lateinit var adapter: RecyclerAdapter

    /**
     * The first addEyeDataSet call with points replaces these starting values with the bounds of
     * its own points.
     */
    private var xMin = Float.MAX_VALUE
    /**
     * -Float.MAX_VALUE is used because Float.MIN_VALUE is the smallest positive float, not the
     * most negative. These are fields, so their values persist across populateData calls on the
     * same instance.
     */
    private var xMax = -Float.MAX_VALUE
    private var yMax = -Float.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = ItemListAdapter()
        adapter = createAdapter(itemAdapter)
        adapter.configure()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            frameLayout.addSystemWindowInsetToPadding(top = true)
            contentLayout.addSystemWindowInsetToPadding(bottom = true)
            firstButton.addSystemWindowInsetToMargin(bottom = true)
            included.apply {
                textView.setText(R.string.title_analysis_result)
                imageView.apply {
                    setImageResource(R.drawable.ic_close)
                    setOnClickListener { presenter.onCloseClick() }
                }
            }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@AnalysisResultFragment.adapter
                // With no item animator, updates to the list appear without change animations.
                itemAnimator = null
                addItemDecoration(SpaceItemDecoration(requireContext(), R.dimen.item_spacing))
            }
            firstButton.setOnClickListener { presenter.onShareClick() }
        }
    }

    override fun populateData(analysisResult: AnalysisResult) {
        with(binding) {
            // addEyeDataSet appends to binding.chart.data, so a fresh LineData must be set before
            // those calls.
            val data = LineData()
            chart.data = data

            // The empty text keeps the chart from drawing a description label.
            chart.description = Description().apply {
                text = ""
            }
            chart.setTouchEnabled(false)

            addEyeDataSet(
                analysisResult.leftEye,
                TestEyesType.LEFT
            )

            addEyeDataSet(
                analysisResult.rightEye,
                TestEyesType.RIGHT
            )

            // By this point both eyes have updated the bounds, so the axes cover the points and
            // approximations of both.
            with(binding.chart) {
                axisRight.isEnabled = false
                with(axisLeft) {
                    axisMinimum = 0f
                    // Y values are already scaled down by 100, so a maximum point of 85 becomes
                    // 0.85 and the axis ends at 0.90.
                    axisMaximum = yMax + 0.05f
                    textColor = context.getColor(R.color.color_on_surface_2)
                }
                with(xAxis) {
                    // The x range is exactly the data range, with no padding.
                    axisMinimum = xMin
                    axisMaximum = xMax
                    setDrawGridLines(true)
                    position = XAxis.XAxisPosition.BOTTOM
                    labelRotationAngle = -45f
                    valueFormatter = XAxisValueFormatter()
                    textColor = context.getColor(R.color.color_on_surface_2)
                }
                with(legend) {
                    isWordWrapEnabled = true
                    textColor = context.getColor(R.color.color_on_surface_1)
                }
            }

            chart.invalidate()
            chart.notifyDataSetChanged()

            textView.text = parseHtml(
                buildString {
                    // When a warning applies, it goes first, with its verdict in bold red.
                    if (analysisResult.showWarning) {
                        append(binding.getString(R.string.result_analysis_additional_tests))
                        append(
                            String.format(
                                " <font color=\"#FF3334\"><b>%s</b></font>",
                                binding.getString(R.string.result_not_good)
                            )
                        )
                        // The newlines are turned into <br> by the replace at the end, so the
                        // paragraph breaks survive HTML parsing.
                        append("\n\n")
                    }
                    // Averages use the same /100 scale as the chart, so 85 prints as 0.85, and a
                    // missing statistics object counts as 0.
                    append(
                        String.format(
                            binding.getString(R.string.result_analysis_text),
                            (analysisResult.leftEye.statistics?.average ?: 0) / 100f,
                            (analysisResult.rightEye.statistics?.average ?: 0) / 100f
                        )
                    )
                    append("\n\n")
                    // Milliseconds to whole days
                    val diff = ((analysisResult.leftEye.statistics?.duration ?: 0L) / 1000 / 86400).toInt()
                    append(
                        String.format(
                            binding.getString(R.string.result_analysis_text_3),
                            diff,
                            binding.resources.getQuantityString(
                                R.plurals.days,
                                diff
                            ),
                            calculatePercent(analysisResult.leftEye.statistics),
                            calculatePercent(analysisResult.rightEye.statistics)
                        )
                    )
                    append("\n\n")
                    // This prints the absolute gap between the averages, so averages of 85 and 70
                    // give 0.15.
                    append(
                        String.format(
                            binding.getString(R.string.result_analysis_text_2),
                            abs(
                                (analysisResult.leftEye.statistics?.average ?: 0) -
                                    (analysisResult.rightEye.statistics?.average ?: 0)
                            ) / 100f
                        )
                    )
                }.replace("\n", "<br>")
            )

            updateItems(
                itemAdapter,
                analysisResult.testResults.map { result ->
                    TestResultItem(
                        testResult = result,
                        expandData = false
                    )
                }
            )
        }
    }

    /**
     * Returns the deviation as a percentage of the average. For example, a deviation of 5 and an
     * average of 50 give 10. Null statistics, or an average of 0 or less, give 0f, which avoids
     * dividing by zero. The toFloat call keeps the division from being integer division.
     */
    private fun calculatePercent(statistics: AnalysisStatistics?): Float {
        return statistics?.let { data ->
            if (data.average > 0) {
                data.deviation.toFloat() / data.average * 100
            } else {
                null
            }
        } ?: 0f
    }

    /**
     * Adds one eye's measured series and, when present, a two-point approximation segment, then
     * widens the shared bounds. Points are sorted by x because the chart library expects line
     * entries in ascending x order. Y values are divided by 100 to match the summary text.
     */
    private fun addEyeDataSet(result: SingleEyeAnalysisResult, type: TestEyesType) {
        with(binding) {
            val points = result.points
                .sortedBy { it.x }
                .map { point ->
                    Entry(point.x, point.y / 100f)
                }
            val templateColor: Int
            val approximationColor: Int
            val templateNameResId: Int
            val approximationNameResId: Int
            // Any type other than LEFT gets the right eye's colours and legend names.
            if (type == TestEyesType.LEFT) {
                templateColor = R.color.color_left_chart
                approximationColor = R.color.color_left_chart_approximation
                templateNameResId = R.string.dialog_graph_legend_left_template
                approximationNameResId = R.string.dialog_graph_legend_left_approximation
            } else {
                templateColor = R.color.color_right_chart
                approximationColor = R.color.color_right_chart_approximation
                templateNameResId = R.string.dialog_graph_legend_right_template
                approximationNameResId = R.string.dialog_graph_legend_right_approximation
            }
            val templateDataSet = LineDataSet(
                points,
                getString(templateNameResId)
            ).apply {
                color = context.getColor(templateColor)
                setCircleColor(context.getColor(R.color.color_on_primary))
                circleHoleColor = context.getColor(templateColor)
                valueTextColor = context.getColor(R.color.color_on_surface_1)
            }
            // The series is added even when it has no points, so its legend entry still appears.
            binding.chart.data.addDataSet(templateDataSet)

            // An eye with no points leaves the bounds as they are.
            var allMaxX = points.maxOfOrNull { it.x } ?: xMax
            var allMinX = points.minOfOrNull { it.x } ?: xMin
            var allMaxY = points.maxOfOrNull { it.y } ?: yMax

            // The segment runs from the last measured point to the approximation point, so it
            // needs at least one point, because points.last() throws on an empty list.
            result.approximationPoint?.let { approximationPoint ->
                val approximationPoints = listOf(
                    points.last(),
                    Entry(approximationPoint.x, approximationPoint.y / 100f)
                )
                val approximationDataSet = LineDataSet(
                    approximationPoints,
                    getString(approximationNameResId)
                ).apply {
                    color = context.getColor(approximationColor)
                    setCircleColor(context.getColor(R.color.color_on_primary))
                    circleHoleColor = context.getColor(approximationColor)
                    valueTextColor = context.getColor(R.color.color_on_surface_1)
                }
                binding.chart.data.addDataSet(approximationDataSet)
                // The bounds are widened by the approximation point. For example, a last point of
                // 0.8 and an approximation of 0.9 make allMaxY 0.9.
                allMaxY = maxOf(allMaxY, approximationPoints.last().y)
                allMinX = minOf(allMinX, approximationPoints.last().x)
                allMaxX = maxOf(allMaxX, approximationPoints.last().x)
            }

            // The first eye with points replaces the starting values, and the second eye can only
            // widen them.
            yMax = maxOf(yMax, allMaxY)
            xMin = minOf(xMin, allMinX)
            xMax = maxOf(xMax, allMaxX)
        }
    }
}
