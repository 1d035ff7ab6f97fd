/*
 * A Cicerone navigator that runs fragment transactions in the owning NavigationFragment's child
 * container with fade transitions. When its own stack has nothing left to go back to, activityBack
 * sends Back to the owner's router delegate, which passes the back press up a level.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Fade
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.valnovio.eyehealthmanager.R

/**
 * The !! throws NullPointerException if activity or fragmentManager is null.
 */
class ScreenNavigator(
    val fragment: NavigationFragment,
    activity: FragmentActivity?,
    fragmentManager: FragmentManager?
) : AppNavigator(activity!!, R.id.navigation_fragment_container, fragmentManager!!) {

    override fun activityBack() {
        fragment.router().delegateRouter.execute(Back())
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        transaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // Reading the value forces the lazy CrashLogger to exist before the transaction is set up.
        fragment.lazyState.value
        // Records the destination as a Crashlytics breadcrumb
        FirebaseCrashlytics.getInstance().log(nextFragment.toString())
        transaction.setReorderingAllowed(true)
        nextFragment.enterTransition = Fade(Fade.IN)
        // The first screen has no current fragment, so only the enter fade applies.
        if (currentFragment != null) {
            currentFragment.exitTransition = Fade(Fade.OUT)
        }
    }
}
