package ru.valnovio.eyehealthmanager.app.global.presentation

import moxy.MvpPresenter
import moxy.MvpView

/** Base of the app's presenters. */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>()
