/*
 * Starts the process's Koin graph from the shared app modules plus a module of its own for crash
 * logging and the screen view model, then applies the stored theme. The theme is read from the
 * SharedPreferences the graph provides, so that step has to come after startKoin.
 */
package ru.valnovio.eyehealthmanager.app

import android.app.Application
import android.content.SharedPreferences
import app.di.appModules
import app.logging.CrashLogger
import app.ui.theme.getAppTheme
import app.ui.theme.setAppTheme
import app.ui.state.ScreenViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Each Application owns its graph: one left by an earlier Application in this process stops.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModules() + navigationModule())
        }
        setAppTheme(GlobalContext.get().get<SharedPreferences>().getAppTheme())
    }

    /** Each flow's view model and crash logging. */
    private fun navigationModule() = module {
        // A single CrashLogger serves the whole graph.
        single { CrashLogger() }
        // get() resolves ScreenViewModel's argument from the same graph.
        viewModel { ScreenViewModel(get()) }
    }
}
