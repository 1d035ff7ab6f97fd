/*
 * Forwards the error count and anomaly type it is constructed with to the result view once, on
 * first attach. It holds nothing else and reacts to no input.
 */
package ru.valnovio.eyehealthmanager.app.presentation.daltonism.result

import moxy.InjectViewState
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType

/** Shows a daltonism result: its errors and the anomaly type found. */
@InjectViewState
class DaltonismResultPresenter(
    private val errorsCount: Int,
    private val resultType: DaltonismAnomalyType,
) : BasePresenter<DaltonismResultView>() {
    override fun onFirstViewAttach() {
        viewState.populateData(errorsCount, resultType)
    }
}
