package dispatcher

/**
 * The dispatcher provider the app resolves through Koin; use cases also run in it as a
 * scope.AppScope.
 */
interface IDispatcherProvider : DispatcherProvider
