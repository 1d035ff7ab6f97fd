package ru.valnovio.eyehealthmanager.app.ui.fragment.main

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.main.MainPresenter

/** Shell so app/di/FragmentPresenterField compiles; [NAV] fills it. */
class MainFragment : ScreenFragment(0) {
    lateinit var presenter: MainPresenter
}
