/*
 * Fills the shared result-message layout with a recognised-of-all count and a message chosen
 * elsewhere. The presenter supplies both values through populateData, and the button simply goes
 * back.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.screens.setupToolbar
import app.ui.binding.StatusBinding
import extensions.viewBinding
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.result.ColorPerceptionResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.result.ColorPerceptionResultView

/** The colour pairs recognised of all, with the message for their share. */
class ColorPerceptionResultFragment : ScreenFragment(R.layout.fragment_result_message), ColorPerceptionResultView {
    @InjectPresenter
    lateinit var presenter: ColorPerceptionResultPresenter

    private val binding: StatusBinding by viewBinding(BindingFactory(1, 2))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(frameLayout, included, R.string.test_color_perception)
            button.setOnClickListener { onBackPressed() }
        }
    }

    override fun populateData(recognizedCount: Int, allCount: Int, messageResId: Int) {
        // The counts go into the format string as given, so seven of ten pairs passes 7 and 10. No
        // share is computed here.
        binding.firstTextView.text = getString(R.string.color_perception_result_count, recognizedCount, allCount)
        // messageResId must be a string resource id. setText(Int) looks it up and throws
        // Resources.NotFoundException for an unknown id.
        binding.secondTextView.setText(messageResId)
    }
}
