package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.result

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.result.DaltonismResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [DALTON] fills it. */
class DaltonismResultFragment : ScreenFragment(0) {
    lateinit var presenter: DaltonismResultPresenter
}
