package navigation

import com.github.terrakok.cicerone.Screen

/**
 * The screen type of the Views' router commands: a Cicerone screen made by [ScreenFactory].
 */
interface NavigationScreen : Screen
