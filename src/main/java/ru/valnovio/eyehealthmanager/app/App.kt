package ru.valnovio.eyehealthmanager.app

import android.app.Application
import app.logging.CrashLogger
import app.ui.state.LegacyStateHolder
import app.ui.state.ScreenViewModel
import com.github.terrakok.cicerone.Cicerone
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Started once per process: a new Application in the same process keeps the running Koin.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
                modules(navigationModule())
            }
        }
    }

    /** The app-level router and its navigator holder, each flow's view model, crash logging. */
    private fun navigationModule() = module {
        val cicerone = Cicerone.create(LegacyStateHolder(3))
        single { cicerone.router }
        single { cicerone.getNavigatorHolder() }
        single { CrashLogger() }
        viewModel { ScreenViewModel(get()) }
    }
}
