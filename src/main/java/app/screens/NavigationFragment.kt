/*
 * Hosts a nested Cicerone navigation stack in a child fragment container. On first creation it
 * shows the screen from navigationMode, back presses go to the visible child first, and the shared
 * navigator is attached only between onResume and onPause.
 */
package app.screens

import android.os.Bundle
import app.logging.CrashLogger
import app.ui.state.ScreenViewModel
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import navigation.NavigationScreen
import org.koin.android.ext.android.get
import ru.valnovio.eyehealthmanager.R

abstract class NavigationFragment : ScreenFragment(R.layout.fragment_screen) {

    /**
     * Resolved from Koin on first read, and SYNCHRONIZED makes concurrent first reads create it
     * only once.
     */
    val lazyState: Lazy<CrashLogger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CrashLogger>() }
    /**
     * Built once and reused, so onCreate and every onResume use the same navigator instance.
     */
    val lazyNavigator: Lazy<AppNavigator> = lazy { ScreenNavigator(this, activity, childFragmentManager) }

    final override fun onBackPressed() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.navigation_fragment_container)
        // Let fragment in navigation traverse their inner navigation if possible.
        if (currentFragment is ScreenFragment) {
            currentFragment.onBackPressed()
        } else {
            // An empty container gives null, which is not a ScreenFragment, so it also ends up
            // here.
            router().execute(Back())
        }
    }

    /**
     * Subclasses override this to give the root screen, and null leaves the container empty.
     */
    open val navigationMode: NavigationScreen?
        get() = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial screen is applied only when there are no child fragments yet, so existing
        // children are not given it again.
        if (childFragmentManager.fragments.isEmpty()) {
            navigationMode?.let { screen ->
                val value = lazyNavigator.value
                // BackTo(null) clears back to the root before Replace puts the screen there. The
                // commands go straight to the navigator because the holder gets it only in
                // onResume.
                value.applyCommands(arrayOf(BackTo(null), Replace(screen)))
            }
        }
    }

    final override fun onPause() {
        ((viewModelLazy.value as ScreenViewModel).bindings.value as Cicerone<*>).getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        val cicerone = (viewModelLazy.value as ScreenViewModel).bindings.value as Cicerone<*>
        val value = lazyNavigator.value
        cicerone.getNavigatorHolder().setNavigator(value)
    }
}
