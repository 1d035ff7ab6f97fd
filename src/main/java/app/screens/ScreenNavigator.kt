package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity as N_2
import androidx.fragment.app.FragmentTransaction as a_2
import androidx.fragment.app.FragmentManager as j0_2
import androidx.transition.Fade as g_2
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator as BaseNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen as Destination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.valnovio.eyehealthmanager.R

class ScreenNavigator(
    val fragment: NavigationFragment,
    fragmentManager: N_2?,
    backStack: j0_2?
) : BaseNavigator(fragmentManager!!, R.id.navigation_fragment_container, backStack!!) {

    override fun activityBack() {
        val state = fragment.router()
        val commands = arrayOf<Command>(Back())
        state.delegateRouter.execute(*commands)
    }

    override fun setupFragmentTransaction(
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
        transaction.setReorderingAllowed(true)
        nextFragment.enterTransition = g_2(1)
        // The first screen has no outgoing fragment, so only an enter transition is set.
        if (currentFragment != null) {
            currentFragment.exitTransition = g_2(2)
        }
    }
}
