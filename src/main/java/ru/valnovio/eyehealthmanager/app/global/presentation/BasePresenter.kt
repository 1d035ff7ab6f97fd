/*
 * Gives every presenter a coroutine scope on the main thread whose work stops when Moxy destroys
 * the presenter.
 */
package ru.valnovio.eyehealthmanager.app.global.presentation

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import moxy.MvpPresenter
import moxy.MvpView

/** Base of the app's presenters; their work runs in [presenterScope], cancelled with them. */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {
    protected val presenterScope = MainScope()

    /**
     * A subclass that overrides this must call super, or its coroutines outlive it.
     */
    override fun onDestroy() {
        presenterScope.cancel()
    }
}
