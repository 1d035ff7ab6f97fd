package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.N_2
import androidx.fragment.app.a_2
import androidx.fragment.app.j0_2
import app.ui.state.BaseNavigator
import app.ui.state.Destination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import u0.g_2

class ScreenNavigator(
    val fragment: NavigationFragment,
    fragmentManager: N_2?,
    backStack: j0_2?
) : BaseNavigator(fragmentManager!!, backStack!!) {

    override fun goBack() {
        val state = fragment.router()
        val commands = arrayOf<R0.d_2>(R0.a_2())
        state.delegateRouter.execute(*commands)
    }

    override fun onScreenChanged(
        screen: Destination,
        transaction: a_2,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // Reading the value forces the CrashLogger to be created before the log call.
        fragment.lazyState.value
        val s = nextFragment.toString()
        // Records the destination as a Crashlytics breadcrumb
        FirebaseCrashlytics.getInstance().log(s)
        transaction.p = true
        nextFragment.enterTransition = g_2(1)
        // The first screen has no outgoing fragment, so only an enter transition is set.
        if (currentFragment != null) {
            currentFragment.exitTransition = g_2(2)
        }
    }
}
