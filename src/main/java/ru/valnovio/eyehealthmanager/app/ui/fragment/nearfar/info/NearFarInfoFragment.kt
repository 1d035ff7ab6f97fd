package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.info

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.info.NearFarInfoPresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] fills it. */
class NearFarInfoFragment : ScreenFragment(0) {
    lateinit var presenter: NearFarInfoPresenter
}
