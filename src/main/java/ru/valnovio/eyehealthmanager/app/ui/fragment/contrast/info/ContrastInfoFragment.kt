package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.info

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.contrast.info.ContrastInfoPresenter

/** Shell so app/di/FragmentPresenterField compiles; [CONTRAST] fills it. */
class ContrastInfoFragment : ScreenFragment(0) {
    lateinit var presenter: ContrastInfoPresenter
}
