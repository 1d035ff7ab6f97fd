/*
 * Builds activity screens from a key and an IntentCreator. The imported factory is aliased because
 * it shares this object's name.
 */
package app.navigation

import app.navigation.intents.IntentCreator
import navigation.NavigationScreen
import navigation.ScreenFactory as Screens

object ScreenFactory {
    /** An activity screen under [key] that starts the intent [creator] builds. */
    fun create(key: String, creator: IntentCreator): NavigationScreen = Screens.getActivityScreen(key, creator)
}
