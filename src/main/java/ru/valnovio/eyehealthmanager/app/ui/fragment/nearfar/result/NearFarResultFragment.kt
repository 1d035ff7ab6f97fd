package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.result

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.result.NearFarResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] fills it. */
class NearFarResultFragment : ScreenFragment(0) {
    lateinit var presenter: NearFarResultPresenter
}
