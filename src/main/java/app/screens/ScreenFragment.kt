/*
 * Gives every screen a lazily resolved view model and router, a delayed progress indicator and
 * navigation calls that forward to the router. setProgress cancels the task still waiting before
 * it schedules a new ViewPostTask on the shared daemon timer, so a pending change is replaced by
 * the newest one. storeOwnerOf chooses the ViewModelStoreOwner, so screens under the same flow
 * resolve to the same owner.
 */
package app.screens

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.state.ScreenRouter
import callbacks.ScreenCallback
import functions.ProgressListener
import moxy.MvpAppCompatFragment
import navigation.NavigationScreen
import java.util.Timer
import java.util.TimerTask

/** Delay before a progress that is not shown immediately appears. */
const val PROGRESS_DELAY_MS = 300L

/** Runs the delayed progress tasks (ViewPostTask) of screens and progress views. */
val progressTimer: Timer by lazy { Timer("progress", true) }

/**
 * Base of the app's screens: a Moxy fragment with its flow's router. It carries out the Views'
 * router commands, shows progress after a delay and handles back.
 */
abstract class ScreenFragment(@LayoutRes layoutId: Int) : MvpAppCompatFragment(layoutId) {
    /** The ScreenViewModel of this screen's flow. */
    val viewModelLazy: Lazy<Any?> = lazy(ViewModelSupplier(this, 0))
    /**
     * It is resolved on the first router() call, and its value is cast there.
     */
    private val routerLazy: Lazy<Any?> = lazy(ViewModelSupplier(this, 1))

    /** The delayed progress task not run yet. */
    @JvmField
    var pendingRunnable: TimerTask? = null

    /** Receives the progress flag once its delay has passed. */
    open val listener: ProgressListener?
        get() = null

    /**
     * A value that is not a ScreenRouter throws ClassCastException here.
     */
    fun router(): ScreenRouter = routerLazy.value as ScreenRouter

    /** What back does in place of leaving the screen, when set. */
    open val screenCallback: ScreenCallback?
        get() = null

    /**
     * The elvis runs exit when screenCallback is null, and also when its onBackPressed yields
     * null.
     */
    open fun onBackPressed() = screenCallback?.onBackPressed() ?: router().exit()

    fun setProgress(show: Boolean, immediately: Boolean) {
        // Cancelling first means a hide that arrives within the delay stops the pending show, so a
        // fast load never shows progress at all.
        pendingRunnable?.cancel()
        pendingRunnable = ViewPostTask(this, show, 0).also {
            // Only a delayed show waits. For example, setProgress(true, false) runs after 300 ms,
            // while setProgress(false, false) and setProgress(true, true) run at once.
            progressTimer.schedule(it, if (show && !immediately) PROGRESS_DELAY_MS else 0L)
        }
    }

    /** Shows or hides the screen's progress, after the usual delay. */
    fun showProgress(show: Boolean) = setProgress(show, false)

    /**
     * Each routerX call below forwards its arguments unchanged to the ScreenRouter from router().
     */
    fun routerNavigateTo(screen: NavigationScreen) = router().navigateTo(screen)

    fun routerNewRootScreen(screen: NavigationScreen) = router().newRootScreen(screen)

    fun routerNewRootChain(vararg screens: NavigationScreen) = router().newRootChain(*screens)

    fun routerReplaceScreen(screen: NavigationScreen) = router().replaceScreen(screen)

    fun routerExit() = router().exit()

    fun routerForwardTo(flow: NavigationScreen) = router().forwardTo(flow)

    fun routerBackTo(flow: NavigationScreen) = router().backTo(flow)

    fun routerStartFlow(flow: NavigationScreen) = router().startFlow(flow)

    fun routerNewRootFlow(flow: NavigationScreen) = router().newRootFlow(flow)

    fun routerReplaceFlow(flow: NavigationScreen) = router().replaceFlow(flow)

    fun routerStartSingle(flow: NavigationScreen) = router().startSingle(flow)

    fun routerFinishFlow() = router().finishFlow()

    /**
     * storeOwnerOf walks up from the direct parent and stops at the first NavigationFragment.
     * requireActivity throws when no flow encloses the fragment and it is not attached.
     */
    companion object {
        /** The nearest enclosing flow, or the activity for a screen outside any flow. */
        fun storeOwnerOf(fragment: Fragment): ViewModelStoreOwner =
            generateSequence(fragment.parentFragment) { it.parentFragment }
                .firstOrNull { it is NavigationFragment } ?: fragment.requireActivity()
    }
}
