package ru.valnovio.eyehealthmanager.app.ui.fragment.contrast.result

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.contrast.result.ContrastResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [CONTRAST] fills it. */
class ContrastResultFragment : ScreenFragment(0) {
    lateinit var presenter: ContrastResultPresenter
}
