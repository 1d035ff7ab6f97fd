/*
 * An abstract success or failure callback for background loads; its companion turns a Fragment
 * class into a NavigationScreen through ScreenFactory.
 */
package app.common

import androidx.fragment.app.Fragment
import navigation.NavigationScreen
import navigation.ScreenFactory
import kotlin.reflect.KClass

/** Told how a background load went; its companion makes fragment screens. */
abstract class LoadCallback {
    abstract fun onLoaded()

    abstract fun onFailed(error: Throwable)

    companion object {
        fun fragmentScreen(kClass: KClass<out Fragment>): NavigationScreen = ScreenFactory.getFragmentScreen(kClass)
    }
}
