package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test

import android.os.Bundle
import android.view.View
import app.screens.ScreenFragment
import dialog.DialogOption
import dialog.DialogStyle
import dialoghelper.DialogHelper
import extensions.doOnAnimationEnd
import extensions.viewBinding
import insets.InsetsHelper
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestView
import ru.valnovio.eyehealthmanager.databinding.FragmentDaltonismTestBinding
import ru.valnovio.eyehealthmanager.domain.model.DaltonismTestVariant

class DaltonismTestFragment :
    ScreenFragment(R.layout.fragment_daltonism_test),
    DaltonismTestView {

    override val navigation: () -> Unit = {
        presenter.onBackPressed()
    }

    @InjectPresenter
    lateinit var presenter: DaltonismTestPresenter
    private val binding by viewBinding(FragmentDaltonismTestBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            InsetsHelper.applyInsets(frameLayout, middleStart = true)
            InsetsHelper.applyInsets(scrollView, middleEnd = true)
            with(header) {
                textView.setText(R.string.daltonism_test_title)
                imageView.setImageResource(R.drawable.ic_help_50x50)
                imageView.setOnClickListener {
                    presenter.onHelpClick()
                }
            }
            // A button's position in this list is the index sent to the presenter. It must match
            // the variant order in populateData, so button1 shows variants[0].
            listOf(button1, button2, button3, button4).forEachIndexed { index, button ->
                button.setOnClickListener {
                    presenter.onVariantSelect(index)
                }
            }
        }
    }

    override fun populateData(
        completed: Int,
        variants: List<DaltonismTestVariant>,
        progress: Int,
    ) {
        with(binding) {
            // Progress updates at once, before the fade animation begins.
            progressBar.setProgress(progress)

            val buttons = listOf(button1, button2, button3, button4)
            // The buttons stay disabled through both fades, so a tap cannot select text that is
            // about to be replaced. They are re-enabled only when the fade-in ends.
            buttons.forEach { it.isEnabled = false }
            contentContainer
                .animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(250)
                .doOnAnimationEnd(this@DaltonismTestFragment) {
                    // Text is swapped while the container is fully transparent. Fewer than four
                    // variants throws IndexOutOfBoundsException, and any beyond the fourth are
                    // ignored.
                    button1.text = variants[0].description
                    button2.text = variants[1].description
                    button3.text = variants[2].description
                    button4.text = variants[3].description
                    contentContainer
                        .animate()
                        .alpha(1f)
                        .setStartDelay(0)
                        .setDuration(250)
                        .doOnAnimationEnd(this@DaltonismTestFragment) {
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
