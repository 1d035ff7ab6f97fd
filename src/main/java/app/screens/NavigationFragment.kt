package app.screens

import R0.g_2
import R0.h
import android.os.Bundle
import app.logging.CrashLogger
import app.ui.state.BaseNavigator
import app.ui.state.ScreenViewModel
import org.koin.android.ext.android.get

abstract class NavigationFragment : ScreenFragment(R.layout.fragment_screen) {

    val lazyState: Lazy<CrashLogger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CrashLogger>() }
    /**
     * Built on first use because activity is only set once attached; ScreenNavigator rejects a
     * null one.
     */
    val lazyNavigator: Lazy<BaseNavigator> = lazy { ScreenNavigator(this, activity, childFragmentManager) }

    final override fun onBackPressed() {
        val currentFragment = childFragmentManager.C(R.id.navigation_fragment_container)
        // Let fragment in navigation traverse their inner navigation if possible.
        if (currentFragment is ScreenFragment) {
            currentFragment.onBackPressed()
        } else {
            router().execute(R0.a_2())
        }
    }

    open val navigationMode: h?
        get() = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial screen is applied only when c.f() is empty, so existing children are not
        // given it again.
        if (childFragmentManager.c.f().isEmpty()) {
            navigationMode?.let { screen ->
                val value = lazyNavigator.value
                value.applyCommands(R0.b_2(null), g_2(screen))
            }
        }
    }

    /**
     * The navigator is attached in onResume and cleared here, so it is set only while the fragment
     * is resumed.
     */
    final override fun onPause() {
        (((viewModelLazy.value as ScreenViewModel).bindings.value as R0.c_2).a.k as R0.e_2).a = null
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        val baseRouter = ((viewModelLazy.value as ScreenViewModel).bindings.value as R0.c_2).a
        val value = lazyNavigator.value
        (baseRouter.k as R0.e_2).a(value)
    }
}
