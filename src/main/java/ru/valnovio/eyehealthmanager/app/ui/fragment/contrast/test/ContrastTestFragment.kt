package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.test

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.contrast.test.ContrastTestPresenter

/** Shell so app/di/FragmentPresenterField compiles; [CONTRAST] fills it. */
class ContrastTestFragment : ScreenFragment(0) {
    lateinit var presenter: ContrastTestPresenter
}
