package ru.valnovio.eyehealthmanager.app.ui.fragment.brinelix.test

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.brinelix.test.BrinelixTestPresenter

/** Shell so app/di/FragmentPresenterField compiles; [BRINELIX] brings in the real one in place of it. */
class BrinelixTestFragment : ScreenFragment(0) {
    lateinit var presenter: BrinelixTestPresenter
}
