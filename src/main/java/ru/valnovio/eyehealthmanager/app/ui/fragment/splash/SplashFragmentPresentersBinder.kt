/*
 * Tells Moxy about the one presenter field of SplashFragment: a FragmentPresenterField naming the
 * "presenter" property and the SplashPresenter class, so the @InjectPresenter field can be filled.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.splash

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import app.di.FragmentPresenterField
import ru.valnovio.eyehealthmanager.app.presentation.splash.SplashPresenter

public class `SplashFragment$$PresentersBinder` : PresenterBinder<SplashFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SplashFragment>> = mutableListOf(FragmentPresenterField("presenter", null, SplashPresenter::class.java, 21))
}
