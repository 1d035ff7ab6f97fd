package ru.valnovio.eyehealthmanager.app.presentation.app

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** The activity's presenter; its view has no commands. */
class AppPresenter : BasePresenter<MvpView>()
