/*
 * Chooses the contrast result message from the delta it was built with. It sends the delta and the
 * message to the view once, on first attach.
 */
package ru.valnovio.eyehealthmanager.app.presentation.contrast.result

import moxy.InjectViewState
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/**
 * Shows the smallest contrast delta recognised (percent) with a message: up to 3 is normal
 * sensitivity, up to 10 slightly reduced, above that reduced.
 */
@InjectViewState
class ContrastResultPresenter(private val recognizedDelta: Int) : BasePresenter<ContrastResultView>() {
    override fun onFirstViewAttach() {
        val messageResId = when {
            // The bounds are inclusive: 3 is normal, 10 slightly reduced and 15 reduced.
            // NONE_RECOGNIZED from ContrastTestPresenter, which is 100, lands in reduced.
            recognizedDelta <= 3 -> R.string.contrast_result_normal
            recognizedDelta <= 10 -> R.string.contrast_result_slightly_reduced
            else -> R.string.contrast_result_reduced
        }
        viewState.populateData(recognizedDelta, messageResId)
    }
}
