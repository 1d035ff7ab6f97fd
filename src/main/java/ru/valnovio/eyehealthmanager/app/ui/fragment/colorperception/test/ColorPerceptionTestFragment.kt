package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.test

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.test.ColorPerceptionTestPresenter

/** Shell so app/di/FragmentPresenterField compiles; [COLOR] fills it. */
class ColorPerceptionTestFragment : ScreenFragment(0) {
    lateinit var presenter: ColorPerceptionTestPresenter
}
