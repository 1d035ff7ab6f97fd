package app.screens

import C0.g_2
import K5.b_2
import app.ui.state.ScreenRouter
import app.ui.state.ScreenViewModel
import s2.u0_2

/**
 * kind 0 yields the ScreenViewModel; any other value yields the ScreenRouter held in that view
 * model's bindings.
 */
class ViewModelSupplier(val host: ScreenFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val viewModelStore = (host as? NavigationFragment ?: ScreenFragment.storeOwnerOf(host)).viewModelStore
                val defaultViewModelCreationExtras = host.defaultViewModelCreationExtras
                val scope = u0_2.t(host)
                val kClass = ScreenViewModel::class
                val factory = b_2(kClass, scope, null, null)
                val provider = g_2(viewModelStore, factory, defaultViewModelCreationExtras)
                if (kClass.qualifiedName == null) {
                    kClass.hashCode()
                }
                val s = kClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is the default-key prefix plus the qualified name, so repeated calls on
                // one store return the same instance.
                provider.C(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s) as ScreenViewModel
            }
            else -> ((host.viewModelLazy.value as ScreenViewModel).bindings.value as R0.c_2).a as ScreenRouter
        }
    }
}
