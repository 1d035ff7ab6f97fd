package ru.valnovio.eyehealthmanager.app.presentation.settings.testing

import moxy.MvpView
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/** Shell so app/di/FragmentPresenterField compiles; [TESTSET] fills it. */
class TestingSettingsPresenter : BasePresenter<MvpView>()
