package ru.valnovio.eyehealthmanager.app.ui.fragment.nearfar.answer

import app.screens.ScreenFragment
import ru.valnovio.eyehealthmanager.app.presentation.nearfar.answer.NearFarAnswerPresenter

/** Shell so app/di/FragmentPresenterField compiles; [NEARFAR] fills it. */
class NearFarAnswerFragment : ScreenFragment(0) {
    lateinit var presenter: NearFarAnswerPresenter
}
