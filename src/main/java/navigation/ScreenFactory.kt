/*
 * Builds Cicerone screens as anonymous objects that also implement NavigationScreen. A fragment
 * screen's key is the fragment class's JVM name, so two screens of the same class share a key.
 * Each createFragment call makes a new fragment through EventTaskDispatcher, passing the class, 0
 * and the captured args. An activity screen keeps the given key and asks its creator for a new
 * intent on every createIntent call.
 */
package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.EventTaskDispatcher
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlin.reflect.KClass

/**
 * Makes the app's screens: a fragment screen keyed by its class, whose fragment gets [args] as its
 * arguments, and an activity screen that starts the intent its creator builds.
 */
object ScreenFactory {
    fun getFragmentScreen(kClass: KClass<out Fragment>, vararg args: Pair<String, Any?>): NavigationScreen =
        object : FragmentScreen, NavigationScreen {
            override val screenKey: String = kClass.java.name

            override fun createFragment(factory: FragmentFactory): Fragment =
                EventTaskDispatcher(kClass, 0, args).createFragment(factory) as Fragment
        }

    fun getActivityScreen(key: String, creator: Creator<Context, Intent>): NavigationScreen =
        object : ActivityScreen, NavigationScreen {
            override val screenKey: String = key

            override fun createIntent(context: Context): Intent = creator.create(context)
        }
}
