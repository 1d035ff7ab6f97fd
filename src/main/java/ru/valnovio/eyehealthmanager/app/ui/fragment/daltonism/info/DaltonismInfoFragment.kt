/*
 * Shows the daltonism test's introduction. It applies window insets to the header and the content
 * and sets the header title. Its only action is the button, which asks DaltonismInfoPresenter to
 * start the test. No data comes back from the presenter.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.info

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.BottomBinding
import extensions.viewBinding
import insets.InsetsHelper
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.info.DaltonismInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.info.DaltonismInfoView

/** What the daltonism test is, and its start. */
class DaltonismInfoFragment : ScreenFragment(R.layout.fragment_daltonism_info), DaltonismInfoView {
    @InjectPresenter
    lateinit var presenter: DaltonismInfoPresenter
    private val binding: BottomBinding by viewBinding(BindingFactory(1, 7))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The header and the content take insets with different flags, middleEnd and
            // middleStart, so each pads its own side.
            InsetsHelper.applyInsets(included.root, middleEnd = true)
            InsetsHelper.applyInsets(frameLayout, middleStart = true)
            included.textView.setText(R.string.daltonism_test_title)
            // Starting is left to the presenter, which decides where the test opens.
            button.setOnClickListener { presenter.startTest() }
        }
    }
}
