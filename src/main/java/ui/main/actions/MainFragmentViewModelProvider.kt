package ui.main.actions

import app.common.LoadCallback
import app.screens.NavigationFragment
import app.ui.state.NavigationScreen
import ru.valnovio.eyehealthmanager.app.ui.fragment.main.MainFragment

/** Flow container whose start screen is [MainFragment]. */
class MainFragmentViewModelProvider: NavigationFragment(null) {

    /**
     * Created once per instance, so getStartRoute always returns the same screen object.
     */
    val mainScreen = LoadCallback.fragmentScreen(MainFragment::class)

    override fun getStartRoute(): NavigationScreen {
        return mainScreen
    }

}
