/*
 * Shows a finished daltonism test. DaltonismResultPresenter calls populateData with the error
 * count and the anomaly type. The count goes into a formatted string, and the type picks a line of
 * a string array. The button leaves the screen through onBackPressed.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.TitleBinding
import extensions.viewBinding
import insets.InsetsHelper
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.result.DaltonismResultPresenter
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.result.DaltonismResultView
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType

/** A daltonism result: the errors made and the anomaly type found. */
class DaltonismResultFragment : ScreenFragment(R.layout.fragment_daltonism_result), DaltonismResultView {
    @InjectPresenter
    lateinit var presenter: DaltonismResultPresenter
    private val binding: TitleBinding by viewBinding(BindingFactory(1, 8))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            InsetsHelper.applyInsets(included.root, middleEnd = true)
            InsetsHelper.applyInsets(frameLayout, middleStart = true)
            included.textView.setText(R.string.daltonism_result_title)
            button.setOnClickListener { onBackPressed() }
        }
    }

    override fun populateData(errorsCount: Int, resultType: DaltonismAnomalyType) {
        // The count fills the placeholder of daltonism_result_errors. For example, 3 is formatted
        // into that template.
        binding.firstTextView.text = getString(R.string.daltonism_result_errors, errorsCount)
        // The array is indexed by the enum's ordinal, so its items must follow
        // DaltonismAnomalyType's order. Ordinal 1 reads the second item. An array shorter than the
        // enum throws on the last entries.
        binding.secondTextView.text = resources.getStringArray(R.array.daltonism_anomaly_types)[resultType.ordinal]
    }
}
