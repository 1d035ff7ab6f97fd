package ru.valnovio.eyehealthmanager.app.ui.fragment.main.tests

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.main.tests.TestsPresenter

/** Shell so app/di/FragmentPresenterField compiles; [NAV] brings in the real one in place of it. */
class TestsFragment : ScreenFragment(0) {
    lateinit var presenter: TestsPresenter
}
