/*
 * Runs one screen of a colour-vision test as a Moxy view: the header help icon and four answer
 * buttons forward taps to the presenter. The presenter pushes each question back through
 * populateData, which fades the content out, swaps the image and the four answer labels, and then
 * fades the content back in. The buttons stay disabled for the whole swap. The help dialog offers
 * two options, and only the close option calls back into the presenter.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.ButtonRowBinding
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import extensions.doOnAnimationEnd
import extensions.viewBinding
import functions.ProgressListener
import insets.InsetsHelper
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestView

class DaltonismTestFragment :
    ScreenFragment(R.layout.fragment_daltonism_test),
    DaltonismTestView {

    /**
     * Back presses go to the presenter rather than being handled here.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Moxy assigns this through the presenter binder, so it must stay a non-private lateinit var
     * that is set before any click can reach it.
     */
    @InjectPresenter
    lateinit var presenter: DaltonismTestPresenter
    private val binding: ButtonRowBinding by viewBinding(BindingFactory(1, 9))

    /**
     * The emitted value is cast to Boolean, so whoever emits progress must pass a Boolean, or the
     * cast throws.
     */
    override val listener = ProgressListener { binding.progressView.setProgress(it as Boolean) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            InsetsHelper.applyInsets(frameLayout, middleStart = true)
            InsetsHelper.applyInsets(header.root, middleEnd = true)
            with(header) {
                textView.setText(R.string.daltonism_test_title)
                imageView.setImageResource(R.drawable.ic_help_50x50)
                imageView.setOnClickListener {
                    presenter.onHelpClick()
                }
            }
            // List order fixes the index sent to the presenter: button1 is 0 and button4 is 3,
            // matching positions 0–3 in variants in populateData.
            listOf(button1, button2, button3, button4).forEachIndexed { index, button ->
                button.setOnClickListener {
                    presenter.onVariantSelect(index)
                }
            }
        }
    }

    /**
     * variants must hold at least four string resource ids; with three, the read of variants[3]
     * throws once the fade-out ends.
     */
    override fun populateData(
        imageResId: Int,
        variants: List<Int>,
        progress: Int,
    ) {
        with(binding) {
            progressBar.setProgress(progress)

            val buttons = listOf(button1, button2, button3, button4)
            // Disabling first stops taps during the 500 ms swap (250 out plus 250 in) from
            // answering the old or a half-updated question.
            buttons.forEach { it.isEnabled = false }
            contentContainer
                .animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(250)
                .doOnAnimationEnd(this@DaltonismTestFragment) {
                    // The new content is set only at full transparency, so the change is never
                    // visible.
                    imageView.setImageResource(imageResId)
                    button1.setText(variants[0])
                    button2.setText(variants[1])
                    button3.setText(variants[2])
                    button4.setText(variants[3])
                    contentContainer
                        .animate()
                        .alpha(1f)
                        .setStartDelay(0)
                        .setDuration(250)
                        .doOnAnimationEnd(this@DaltonismTestFragment) {
                            // The buttons are re-enabled only after the fade-in completes.
                            buttons.forEach { it.isEnabled = true }
                        }
                        .start()
                }
                .start()
        }
    }

    override fun showHelpDialog() {
        DialogHelper.showOptions(
            fragment = this,
            style = DialogStyle.INFO,
            title = getString(R.string.daltonism_test_about),
            message = getString(R.string.daltonism_test_description),
            options =
                listOf(
                    DialogOption(getString(R.string.dialog_option_great)) {},
                    DialogOption(getString(R.string.dialog_option_close)) {
                        presenter.close()
                    },
                ),
        )
    }
}
