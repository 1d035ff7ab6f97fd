/*
 * Shows the colour perception test's introduction card under the toolbar and passes its one button
 * press to the presenter's startTest. The screen keeps no state of its own.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.info

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.CardBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.info.ColorPerceptionInfoPresenter
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.info.ColorPerceptionInfoView

/** How the colour perception test goes, and its start. */
class ColorPerceptionInfoFragment : ScreenFragment(R.layout.fragment_color_perception_info), ColorPerceptionInfoView {
    @InjectPresenter
    lateinit var presenter: ColorPerceptionInfoPresenter

    private val binding: CardBinding by viewBinding(BindingFactory(1, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_color_perception)
            // Every tap calls startTest again; nothing here blocks a second press.
            button.setOnClickListener { presenter.startTest() }
        }
    }
}
