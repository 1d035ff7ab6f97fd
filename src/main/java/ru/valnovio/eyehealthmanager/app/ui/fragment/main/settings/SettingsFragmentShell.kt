package ru.valnovio.eyehealthmanager.app.ui.fragment.main.settings

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.main.settings.SettingsPresenter

/** Shell so app/di/FragmentPresenterField compiles; [SETTINGS] brings in the real one in place of it. */
class SettingsFragment : ScreenFragment(0) {
    lateinit var presenter: SettingsPresenter
}
