package ru.valnovio.eyehealthmanager.app.ui.fragment.settings.testing

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.settings.testing.TestingSettingsPresenter

/** Shell so app/di/FragmentPresenterField compiles; [TESTSET] brings in the real one in place of it. */
class TestingSettingsFragment : ScreenFragment(0) {
    lateinit var presenter: TestingSettingsPresenter
}
