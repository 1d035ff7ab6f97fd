package ru.valnovio.eyehealthmanager.app.ui.fragment.colorperception.info

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.colorperception.info.ColorPerceptionInfoPresenter

/** Shell so app/di/FragmentPresenterField compiles; [COLOR] fills it. */
class ColorPerceptionInfoFragment : ScreenFragment(0) {
    lateinit var presenter: ColorPerceptionInfoPresenter
}
