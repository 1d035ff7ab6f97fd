/*
 * Runs the contrast test screen. A tap on one of four answer images passes a Direction to
 * ContrastTestPresenter. The presenter answers through populateData with the next figure's
 * direction, the alphas of background and figure, and the progress. Contrast comes only from view
 * alpha and direction only from rotation. The presenter's ProgressListener shows or hides the
 * progress overlay.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.test

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.ImagesBinding
import extensions.viewBinding
import functions.ProgressListener
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.contrast.test.ContrastTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.contrast.test.TestView
import ru.valnovio.eyehealthmanager.domain.model.common.Direction

/**
 * The contrast test: the figure (the sixth image) over its background (the fifth), and one answer
 * image per [Direction], in the order of its entries.
 */
class ContrastTestFragment : ScreenFragment(R.layout.fragment_contrast_test), TestView {
    @InjectPresenter
    lateinit var presenter: ContrastTestPresenter

    private val binding: ImagesBinding by viewBinding(BindingFactory(1, 6))

    /**
     * The presenter sends the listener an untyped value; it is cast to Boolean before it reaches
     * the overlay.
     */
    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_contrast)
            // Views map to Direction by position: a tap on the first view gives entries[0] and on
            // the fourth entries[3]. The enum needs at least four entries, in the order of these
            // views.
            listOf(firstImageView, secondImageView, thirdImageView, fourthImageView).forEachIndexed { index, answer ->
                answer.setOnClickListener { presenter.onDirectionSelected(Direction.entries[index]) }
            }
        }
    }

    override fun populateData(direction: Direction, backgroundAlpha: Float, foregroundDelta: Float, progress: Int) {
        with(binding) {
            // Example: backgroundAlpha 0.5 and foregroundDelta 0.25 give the figure alpha 0.25 /
            // 0.5 = 0.5.
            fifthImageView.alpha = backgroundAlpha
            // The figure is drawn over the background: this alpha makes it darker than the
            // background by exactly foregroundDelta of full contrast.
            sixthImageView.alpha = foregroundDelta / (1f - backgroundAlpha)
            // Each ordinal adds a quarter turn: ordinal 2 gives 180 degrees. The image at rotation
            // 0 therefore shows the first entry's direction.
            sixthImageView.rotation = direction.ordinal * 90f
            percentProgressView.progress = progress
        }
    }
}
