/*
 * Draws the test screen and sizes its scale view when the presenter calls setScale. The height is
 * a physical length in millimetres, proportional to the stored arm's length and turned into
 * pixels. The presenter can also ask for a confirm or cancel dialog. Taps on the log icon and the
 * back button go to the presenter. Confirming the dialog calls the presenter back, while
 * cancelling only closes it.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.test

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import app.di.BindingFactory
import app.ui.binding.BrinelixTestBinding
import androidx.core.view.updateLayoutParams
import extensions.viewBinding
import dialog.DialogOption
import dialog.DialogStyle
import insets.protect as applyInsets
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.test.BrinelixTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.test.TestView
import ru.valnovio.eyehealthmanager.domain.model.test.TestingSettings
import app.screens.ScreenFragment
import ui.showDialog
import utils.context

class BrinelixTestFragment : ScreenFragment(R.layout.fragment_brinelix_test), TestView {
    /**
     * Unlike the other screens, this binding comes from a BindingFactory rather than a bind
     * lambda.
     */
    private val binding: BrinelixTestBinding by viewBinding(BindingFactory(1, 0))

    @InjectPresenter
    lateinit var presenter: BrinelixTestPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarContainer.applyInsets(top = true)
        binding.content.applyInsets(bottom = true)

        binding.toolbar.textView.setText(R.string.screen_title_brinelix_test)
        binding.toolbar.imageView.apply {
            setImageResource(R.drawable.ic_log)
            setOnClickListener { presenter.onLogClicked() }
        }

        binding.backButton.setOnClickListener { presenter.onBackClicked() }
    }

    override fun setScale(settings: TestingSettings) {
        // Falls back to the display's own millimetre size when no calibration is stored
        val pixelsPerMm = if (settings.dotsPerMillimeter > 0) {
            settings.dotsPerMillimeter
        } else {
            // Converts exactly 1 mm to pixels using the display metrics, giving the pixels per
            // millimetre the device reports.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_MM,
                1f,
                binding.context.resources.displayMetrics
            )
        }
        // This height is in millimetres, in proportion to the viewing distance (arm's length, in
        // mm). For example, an arm's length of 5000 gives 100 mm and 800 gives 16 mm.
        val height = settings.armsLength * 100f / 5000f
        // For example, 16 mm at 10 pixels per mm gives 160 px. toInt truncates, so 16.9 px becomes
        // 16, and an arm's length of zero gives a zero height.
        val scaleHeight = (height * pixelsPerMm).toInt()
        // updateLayoutParams writes the changed params back to the view, so the new height takes
        // effect on the next layout pass.
        binding.scaleView.updateLayoutParams {
            this.height = scaleHeight
        }
    }

    override fun showConfirmationDialog() {
        showDialog(
            fragment = this,
            style = DialogStyle.Default,
            title = getString(R.string.brinelix_test_dialog_title),
            message = getString(R.string.screen_title_brinelix_test_dialog),
            options = listOf(
                DialogOption(
                    text = getString(R.string.cancel),
                    action = { it.dismiss() }
                ),
                DialogOption(
                    text = getString(R.string.confirm),
                    action = {
                        it.dismiss()
                        presenter.onConfirmDialogClicked()
                    }
                )
            )
        )
    }
}
