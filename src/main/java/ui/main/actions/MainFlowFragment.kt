/*
 * Main flow container that names MainFragment as its screen: navigationMode hands back the screen
 * object LoadCallback.fragmentScreen built for that class.
 */
package ui.main.actions

import app.common.LoadCallback
import app.screens.NavigationFragment
import navigation.NavigationScreen
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment

/** Flow container whose start screen is [MainFragment]. */
class MainFlowFragment: NavigationFragment() {

    /**
     * Created once per instance, so navigationMode always returns the same screen object.
     */
    val mainScreen = LoadCallback.fragmentScreen(MainFragment::class)

    override val navigationMode: NavigationScreen
        get() = mainScreen

}
