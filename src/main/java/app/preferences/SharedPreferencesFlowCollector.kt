package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Sends changed preference keys into the flow until the flow is closed. */
internal class SharedPreferencesFlowCollector(
    private val preferences: SharedPreferences
) : suspend (ProducerScope<String>) -> Unit {

    override suspend fun invoke(keyFlowScope: ProducerScope<String>) {
        // SharedPreferences holds listeners weakly; the unregister callback keeps this one
        // strongly reachable while awaitClose suspends.
        val listener = SharedPreferencesListener(keyFlowScope)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // unregisters the listener once the flow is closed
        @Suppress("UNCHECKED_CAST")
        val unregister = DataStoreFileProvider(preferences, 0, listener) as () -> Unit
        // Suspends until the flow is closed or cancelled.
        keyFlowScope.awaitClose(unregister)
    }

}
