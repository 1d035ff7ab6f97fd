package app.common

import androidx.fragment.app.Fragment
import navigation.NavigationScreen
import navigation.ScreenFactory
import kotlin.reflect.KClass

object LoadCallback {
    fun fragmentScreen(kClass: KClass<out Fragment>): NavigationScreen = ScreenFactory.getFragmentScreen(kClass)
}
