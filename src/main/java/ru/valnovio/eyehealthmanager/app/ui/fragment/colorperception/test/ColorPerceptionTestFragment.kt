/*
 * Shows one colour pair of the test at a time and reports the user's verdict. The presenter feeds
 * the pair and the progress through populateData whenever it moves on. Its progress listener
 * toggles the progress view.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.test

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.FourButtonBinding
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.test.ColorPerceptionTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.test.ColorPerceptionTestView

/** The colour perception test: two colours side by side, answered "different" or "the same". */
class ColorPerceptionTestFragment : ScreenFragment(R.layout.fragment_color_perception_test), ColorPerceptionTestView {
    @InjectPresenter
    lateinit var presenter: ColorPerceptionTestPresenter

    private val binding: FourButtonBinding by viewBinding(BindingFactory(1, 3))

    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_color_perception)
            // The first button means the colours differ, the second that they match.
            firstButton.setOnClickListener { presenter.onAnswer(different = true) }
            secondButton.setOnClickListener { presenter.onAnswer(different = false) }
        }
    }

    /**
     * color1 and color2 are packed ARGB ints, not resource ids, because setBackgroundColor takes
     * them directly. progress goes to the percent view as given.
     */
    override fun populateData(color1: Int, color2: Int, progress: Int) {
        with(binding) {
            firstImageView.setBackgroundColor(color1)
            secondImageView.setBackgroundColor(color2)
            percentProgressView.progress = progress
        }
    }
}
