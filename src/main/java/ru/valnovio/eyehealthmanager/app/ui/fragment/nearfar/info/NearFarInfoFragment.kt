/*
 * Shows the near/far test's introduction under the test's toolbar. Its button asks
 * NearFarInfoPresenter to start the test, which leaves navigation to the presenter. Nothing is
 * sent from the presenter back to this screen.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.ToolbarButtonBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.info.NearFarInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.info.NearFarInfoView

/** Tells how the near/far test goes; its button starts the test. */
class NearFarInfoFragment : ScreenFragment(R.layout.fragment_near_far_info), NearFarInfoView {
    @InjectPresenter
    lateinit var presenter: NearFarInfoPresenter

    private val binding: ToolbarButtonBinding by viewBinding(BindingFactory(1, 17))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.frameLayout, binding.included, R.string.near_far_test_title)
        binding.button.setOnClickListener { presenter.startTest() }
    }
}
