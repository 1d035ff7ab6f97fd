/*
 * Hands Moxy a new AcuityDoctorResultViewState on each call, the view state
 * AcuityDoctorResultPresenter works through.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.doctor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AcuityDoctorResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        AcuityDoctorResultViewState()
}
