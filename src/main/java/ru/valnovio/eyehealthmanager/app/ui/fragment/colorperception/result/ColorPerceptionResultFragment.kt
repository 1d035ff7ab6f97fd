package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.result

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.result.ColorPerceptionResultPresenter

/** Shell so app/di/FragmentPresenterField compiles; [COLOR] fills it. */
class ColorPerceptionResultFragment : ScreenFragment(0) {
    lateinit var presenter: ColorPerceptionResultPresenter
}
