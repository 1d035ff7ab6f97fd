package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.info

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.info.DaltonismInfoPresenter

/** Shell so app/di/FragmentPresenterField compiles; [DALTON] fills it. */
class DaltonismInfoFragment : ScreenFragment(0) {
    lateinit var presenter: DaltonismInfoPresenter
}
