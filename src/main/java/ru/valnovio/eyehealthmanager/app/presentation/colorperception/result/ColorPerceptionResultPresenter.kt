/*
 * Picks the colour perception result message from the recognised and total pair counts. It hands
 * all three values to the view once, on first attach.
 */
package ru.valnovio.eyehealthmanager.app.presentation.colorperception.result

import moxy.InjectViewState
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/**
 * Shows the pairs recognised of all with a message by their share: at least nine tenths is
 * normal, at least six tenths slightly reduced, less than that reduced.
 */
@InjectViewState
class ColorPerceptionResultPresenter(
    private val recognizedCount: Int,
    private val allCount: Int,
) : BasePresenter<ColorPerceptionResultView>() {
    override fun onFirstViewAttach() {
        val messageResId = when {
            // Integer cross-multiplication stands in for a division. For 14 of 16, 140 >= 144
            // fails, then 140 >= 96 holds, so the message is slightly reduced. With both counts
            // zero, 0 >= 0 picks normal.
            recognizedCount * 10 >= allCount * 9 -> R.string.color_perception_result_normal
            recognizedCount * 10 >= allCount * 6 -> R.string.color_perception_result_slightly_reduced
            else -> R.string.color_perception_result_reduced
        }
        viewState.populateData(recognizedCount, allCount, messageResId)
    }
}
