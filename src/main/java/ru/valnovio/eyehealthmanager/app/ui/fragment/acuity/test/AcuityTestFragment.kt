/*
 * Runs the acuity test screen as three panels, and show keeps exactly one of them visible: the
 * instruction for the eye, the sized symbol, and the grid of answers. The presenter drives the
 * screen through showInfo, showTestStep, showAnswerVariants and showTestProgress. The next button
 * and the symbol clicks report back to it. The next button is hidden while the answers are on
 * screen, so an answer can only come from the grid.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.acuity.test

import acuity.Symbol
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.testlist.SymbolItem
import app.ui.base.BaseListItem
import app.ui.binding.ChartBinding
import com.mikepenz.fastadapter.adapters.ItemAdapter
import extensions.viewBinding
import functions.ProgressListener
import kotlin.math.roundToInt
import kotlin.math.tan
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.acuity.test.AcuityTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.acuity.test.AcuityTestView
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType
import utils.createAdapter
import utils.setItems

/** The acuity test: the eye to test, the symbol, then the symbols to pick the one seen from. */
class AcuityTestFragment : ScreenFragment(R.layout.fragment_acuity_test), AcuityTestView {
    @InjectPresenter
    lateinit var presenter: AcuityTestPresenter

    private val binding: ChartBinding by viewBinding(BindingFactory(1, 27))

    private val symbolsAdapter = ItemAdapter<BaseListItem<*>>()

    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_acuity)
            button.setOnClickListener { presenter.onNextClick() }
            // Four answer symbols per row.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = createAdapter(symbolsAdapter).apply {
                onClickListener = { _, _, item, _ ->
                    (item as? SymbolItem)?.let { presenter.onSymbolClick(it.symbol) }
                    false
                }
            }
        }
    }

    override fun showInfo(eyesType: TestEyesType) {
        show(binding.firstLayout)
        // Any eyes type other than RIGHT, including BOTH, gets the left-eye text.
        binding.textView.setText(if (eyesType == TestEyesType.RIGHT) R.string.acuity_test_info_right else R.string.acuity_test_info_left)
    }

    /**
     * Shows the symbol as high as it is seen under 5 arc minutes at acuity 1.0 (5 / acuity at a
     * lower one) from [distance] mm, at [dpmm] dots per mm (the display's own when none is set).
     */
    override fun showTestStep(imageResId: Int, vision: Int, dpmm: Float, distance: Int) {
        show(binding.secondLayout)
        // ydpi / 25.4 turns dots per inch into dots per mm. A dpmm of zero or below counts as not
        // set.
        val dotsPerMm = if (dpmm > 0) dpmm else resources.displayMetrics.ydpi / 25.4f
        // vision is in hundredths, so the angle in degrees is 5/60 × 100/vision. For example,
        // vision 100 at 400 mm and 10 dots/mm gives tan(0.0833°) ≈ 0.001454, times 400 ≈ 0.58 mm,
        // times 10 ≈ 5.8, rounded to 6 px. Vision 50 doubles the angle and gives about 12 px. The
        // result is kept at 1 px or more.
        val size = (distance * tan(Math.toRadians(5.0 / 60 * 100 / vision)) * dotsPerMm).roundToInt().coerceAtLeast(1)
        with(binding.imageView) {
            setImageResource(imageResId)
            // Assigning layoutParams back, rather than only changing them, makes the view request
            // a new layout at the new size.
            layoutParams = layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    override fun showTestProgress(progress: Int) {
        binding.percentProgressView.progress = progress
    }

    // selectedSymbol is the symbol just shown, the right answer: marking it would give it away, so all are offered alike
    override fun showAnswerVariants(symbolsType: AcuityTestSymbolsType, selectedSymbol: Symbol) {
        show(binding.thirdLayout)
        // Every symbol of the type is offered, in the order Symbol.of returns them.
        symbolsAdapter.setItems(Symbol.of(symbolsType).map(::SymbolItem))
    }

    private fun show(layout: View) {
        with(binding) {
            // The comparison is by identity, so only the very view passed in stays visible.
            listOf(firstLayout, secondLayout, thirdLayout).forEach { it.isVisible = it === layout }
            button.isVisible = layout !== thirdLayout
        }
    }
}
