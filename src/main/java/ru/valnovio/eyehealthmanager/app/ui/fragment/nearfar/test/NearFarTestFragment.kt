/*
 * Shows the near/far test screen as a Moxy view and leaves every decision to NearFarTestPresenter.
 * The toolbar back icon and the system back action both call onExitClicked, and the confirm button
 * calls onConfirmClicked. showConfirmDialog, from TestRouterView, puts up an alert whose confirm
 * action calls onExitConfirmed. Leaving therefore goes through the presenter twice: once to ask,
 * once to confirm.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.test

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.ImageButtonBinding
import dialogs.DialogButton
import dialogs.DialogType
import extensions.viewBinding
import insets.protect
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.test.NearFarTestPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.test.TestRouterView
import utils.showDialog

class NearFarTestFragment : ScreenFragment(R.layout.fragment_near_far_test), TestRouterView {
    @InjectPresenter
    lateinit var presenter: NearFarTestPresenter

    private val binding: ImageButtonBinding by viewBinding(BindingFactory(1, 19))

    /**
     * Only the confirm button reaches the presenter. The cancel handler has no body, so cancelling
     * leaves the presenter untouched.
     */
    override fun showConfirmDialog() {
        showDialog(
            type = DialogType.ALERT,
            title = getString(R.string.common_attention),
            message = getString(R.string.near_far_test_confirm_dialog_message),
            actions = listOf(
                DialogButton(
                    text = getString(R.string.common_cancel),
                    onClick = { dialog, _ -> }
                ),
                DialogButton(
                    text = getString(R.string.common_confirm),
                    onClick = { dialog, _ ->
                        presenter.onExitConfirmed()
                    }
                )
            )
        )
    }

    /** System back asks first too. */
    override fun onBackPressed() = presenter.onExitClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            layoutToolbarContainer.protect(top = true)
            layoutControls.protect(bottom = true)
            toolbar.apply {
                textView.setText(R.string.near_far_test_title)
                imageView.apply {
                    setImageResource(R.drawable.ic_back)
                    // This icon and onBackPressed both call the same onExitClicked, so a change to
                    // the exit flow belongs in the presenter, not in either place here.
                    setOnClickListener { presenter.onExitClicked() }
                }
            }
            buttonConfirm.setOnClickListener { presenter.onConfirmClicked() }
        }
    }
}
