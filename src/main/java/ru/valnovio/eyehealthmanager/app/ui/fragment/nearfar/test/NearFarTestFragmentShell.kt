package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.test

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.test.NearFarTestPresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] brings in the real one in place of it. */
class NearFarTestFragment : ScreenFragment(0) {
    lateinit var presenter: NearFarTestPresenter
}
