/*
 * Launches AppActivity with frames paused and checks the start sequence against the clock. At 100
 * ms the container holds SplashFragment, with its logo still partly transparent. After 1000 ms
 * more, MainFlowFragment has replaced it and holds MainFragment in its own navigation container.
 */
package ru.valnovio.eyehealthmanager.app

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.app.ui.activity.AppActivity
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment
import ru.valnovio.eyehealthmanager.app.ui.fragment.splash.SplashFragment
import ui.main.actions.MainFlowFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Stops the Koin context started with the app, so the next test's launch can start it
        // again.
        stopKoin()
    }

    @Test
    fun splashFadesInThenTheMainFlowBecomesTheRoot() {
        // Frames (and so the fades) advance only with the clock.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(100))
        val splash = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(splash is SplashFragment)
        // The alpha is below 1 only while the fade-in runs, so this also checks that 100 ms comes
        // before the fade ends.
        assertTrue(splash!!.requireView().findViewById<View>(R.id.imageViewLogo).alpha < 1f)

        // One frame at a time, for the fades to run to their ends.
        repeat(50) { looper.idleFor(Duration.ofMillis(20)) }
        val flow = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(flow is MainFlowFragment)
        // The main screen lives in the flow fragment's child manager, not the activity's.
        val screen = flow!!.childFragmentManager.findFragmentById(R.id.navigation_fragment_container)
        assertTrue(screen is MainFragment)
    }
}
