package app.di

import dispatcher.AppDispatcherProvider
import dispatcher.IDispatcherProvider
import module.ModuleBuilder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin modules: KoinModuleFactory's ids 5 to 10, and the dispatcher provider the use
 * cases and the data source take.
 */
fun appModules(): List<Module> = (5..10).map { id -> module { KoinModuleFactory(id)(ModuleBuilder(this)) } } +
    module { single<IDispatcherProvider> { AppDispatcherProvider() } }
