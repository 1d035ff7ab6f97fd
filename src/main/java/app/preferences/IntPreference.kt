/*
 * Exposes one Int key of a SharedPreferences store through PreferenceBase: reads fall back to the
 * given default while the key is absent, and writes are queued with apply rather than committed
 * synchronously.
 */
package app.preferences

import android.content.SharedPreferences
import app.security.PreferenceBase
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal class IntPreference(
    private val keyName: String,
    private val default: Int,
    keyFlow: Flow<String>,
    private val preferences: SharedPreferences,
    coroutineContext: CoroutineContext
) : PreferenceBase<Int>(keyName, keyFlow, preferences, coroutineContext) {

    override fun getValue(): Int = preferences.getInt(keyName, default)

    override fun setValue(value: Int) {
        preferences.edit().putInt(keyName, value).apply()
    }

}
