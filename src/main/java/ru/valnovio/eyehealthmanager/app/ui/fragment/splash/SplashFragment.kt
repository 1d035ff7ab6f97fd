/*
 * Shows the splash screen as a Moxy view. When the view is created, it starts alpha animations on
 * the logo and the title and reports the end of each to SplashPresenter through a separate method.
 */
package ru.valnovio.eyehealthmanager.app.ui.fragment.splash

import android.os.Bundle
import android.view.View
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.RootConstraintBinding
import extensions.viewBinding
import helpers.animateAlpha
import moxy.presenter.InjectPresenter
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.splash.SplashPresenter
import ru.valnovio.eyehealthmanager.app.presentation.splash.SplashView

class SplashFragment : ScreenFragment(R.layout.fragment_splash), SplashView {
    @InjectPresenter
    lateinit var presenter: SplashPresenter

    private val binding: RootConstraintBinding by viewBinding(BindingFactory(1, 21))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The logo gets 500L and the title 250L, and each callback calls a different presenter
            // method. The presenter therefore receives two separate signals, and the order between
            // them depends on the animations.
            root.getViewById(R.id.imageViewLogo).animateAlpha(500L) {
                presenter.onLogoShown()
            }
            root.getViewById(R.id.textViewTitle).animateAlpha(250L) {
                presenter.onTitleShown()
            }
        }
    }
}
