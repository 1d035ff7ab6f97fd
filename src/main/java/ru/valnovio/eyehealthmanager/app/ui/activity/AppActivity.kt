/*
 * Hosts the app's screens in one container and lets Cicerone navigate only while the activity is
 * resumed. Navigation requests go to the injected LegacyStateHolder. The NavigatorHolder applies
 * them through an AppNavigator bound to R.id.container, which is set in onResumeFragments and
 * removed in onPause. On a fresh start the splash becomes the root screen.
 */
package ru.valnovio.eyehealthmanager.app.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.di.BindingFactory
import app.screens.ScreenFragment
import app.ui.binding.FrameDoubleBinding
import app.ui.state.LegacyStateHolder
import base.BaseActivity
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import moxy.MvpView
import moxy.presenter.InjectPresenter
import navigation.ScreenFactory
import org.koin.android.ext.android.inject
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.presentation.app.AppPresenter
import ru.valnovio.eyehealthmanager.app.ui.fragment.splash.SplashFragment

/**
 * The launcher: hosts the flows in its container, starting with the splash, and hands back
 * presses to the screen on top.
 */
class AppActivity : BaseActivity(R.layout.activity_app), MvpView {
    @InjectPresenter
    lateinit var presenter: AppPresenter

    /**
     * Set in onCreate; as a lateinit, reading it before then throws.
     */
    lateinit var binding: FrameDoubleBinding

    private val router: LegacyStateHolder by inject()
    private val navigatorHolder: NavigatorHolder by inject()
    /**
     * Lazy, so the navigator is built on first use in onResumeFragments, when the activity is
     * ready.
     */
    private val navigator by lazy { AppNavigator(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingFactory(1, 22).invoke(this) as FrameDoubleBinding
        // Only on a fresh start: after recreation the fragment manager restores the screens, and a
        // new root would replace them with another splash.
        if (savedInstanceState == null) {
            router.newRootScreen(ScreenFactory.getFragmentScreen(SplashFragment::class))
        }
        // With no ScreenFragment on top, either no fragment or another kind, a back press finishes
        // the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (supportFragmentManager.findFragmentById(R.id.container) as? ScreenFragment)?.onBackPressed() ?: finish()
            }
        })
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Removed before super.onPause, so no command is applied to a pausing activity; Cicerone keeps
     * later commands until the navigator is set again.
     */
    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
