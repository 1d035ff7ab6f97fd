/*
 * Feeds SharedPreferences change callbacks into a producer scope. trySend never blocks the
 * callback; a key the channel cannot take at once is not sent.
 */
package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the key of each changed preference into [scope]; a clear (null key) sends nothing.
 */
class SharedPreferencesListener(
    private val scope: ProducerScope<String>,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        key?.let { scope.trySend(it) }
    }
}
