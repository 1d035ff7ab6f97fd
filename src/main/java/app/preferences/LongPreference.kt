/*
 * Exposes one Long key of a SharedPreferences store through PreferenceBase: reads fall back to the
 * given default while the key is absent, and writes are queued with apply rather than committed
 * synchronously.
 */
package app.preferences

import android.content.SharedPreferences
import app.security.PreferenceBase
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal class LongPreference(
    private val keyName: String,
    private val default: Long,
    keyFlow: Flow<String>,
    private val preferences: SharedPreferences,
    coroutineContext: CoroutineContext
) : PreferenceBase<Long>(keyName, keyFlow, preferences, coroutineContext) {

    override fun getValue(): Long = preferences.getLong(keyName, default)

    override fun setValue(value: Long) {
        preferences.edit().putLong(keyName, value).apply()
    }

}
