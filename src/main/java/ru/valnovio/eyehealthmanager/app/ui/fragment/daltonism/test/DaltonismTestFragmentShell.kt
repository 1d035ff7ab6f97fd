package ru.valnovio.eyehealthmanager.app.ui.fragment.daltonism.test

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.daltonism.test.DaltonismTestPresenter

/** Shell so app/di/FragmentPresenterField compiles; [DALTON] brings in the real one in place of it. */
class DaltonismTestFragment : ScreenFragment(0) {
    lateinit var presenter: DaltonismTestPresenter
}
