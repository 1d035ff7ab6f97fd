/*
 * A function object whose result depends on kind. With 0 it obtains the ScreenViewModel through a
 * Koin factory. Any other value returns that view model's Cicerone router, cast to ScreenRouter.
 */
package app.screens

import androidx.lifecycle.ViewModelProvider
import app.ui.state.ScreenRouter
import app.ui.state.ScreenViewModel
import com.github.terrakok.cicerone.Cicerone
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class ViewModelSupplier(val host: ScreenFragment, val kind: Int) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A NavigationFragment holds the view model in its own store, and other fragments
                // use the owner given by ScreenFragment.storeOwnerOf.
                val viewModelStore = (host as? NavigationFragment ?: ScreenFragment.storeOwnerOf(host)).viewModelStore
                val defaultViewModelCreationExtras = host.defaultViewModelCreationExtras
                val scope = host.getKoinScope()
                val kClass = ScreenViewModel::class
                // No qualifier and no parameters are passed to the Koin factory.
                val factory = KoinViewModelFactory(kClass, scope, null, null)
                val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                val s = kClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Building the key the way ViewModelProvider builds its default key returns the
                // same instance that a plain get(ScreenViewModel::class.java) on this store would
                // return.
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + s, kClass.java)
            }
            else -> ((host.viewModelLazy.value as ScreenViewModel).bindings.value as Cicerone<*>).router as ScreenRouter
        }
    }
}
