package ru.valnovio.eyehealthmanager.app.presentation.main.tests

import moxy.InjectViewState
import ru.valnovio.eyehealthmanager.app.global.presentation.BasePresenter

/**
 * The Tests tab's presenter: the tab lists the tests itself and opens them through the main
 * screen, so it has nothing to load.
 */
@InjectViewState
class TestsPresenter : BasePresenter<TestsRouterView>()
