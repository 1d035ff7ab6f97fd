/*
 * Supplies Moxy with a fresh BrinelixInfoViewState on every getViewState call, which queues the
 * info screen's commands.
 */
package ru.valnovio.eyehealthmanager.app.presentation.brinelix.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BrinelixInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        BrinelixInfoViewState()
}
