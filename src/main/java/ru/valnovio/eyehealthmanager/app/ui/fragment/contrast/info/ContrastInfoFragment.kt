/*
 * Shows how the contrast test goes under the toolbar and passes the single button press to the
 * presenter's startTest. The screen keeps no state of its own.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.info

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.ListBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.contrast.info.ContrastInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.contrast.info.ContrastInfoView

/** How the contrast test goes, and its start. */
class ContrastInfoFragment : ScreenFragment(R.layout.fragment_contrast_info), ContrastInfoView {
    @InjectPresenter
    lateinit var presenter: ContrastInfoPresenter

    private val binding: ListBinding by viewBinding(BindingFactory(1, 4))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_contrast)
            // Every tap calls startTest again; nothing here guards against a second press.
            button.setOnClickListener { presenter.startTest() }
        }
    }
}
