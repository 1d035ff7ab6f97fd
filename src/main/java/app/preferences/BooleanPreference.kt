/*
 * Exposes one Boolean key of a SharedPreferences store through PreferenceBase: reads return the
 * given default while the key is absent, and writes are queued with apply, so they return before
 * the change reaches disk.
 */
package app.preferences

import android.content.SharedPreferences
import app.security.PreferenceBase
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal class BooleanPreference(
    private val keyName: String,
    private val default: Boolean,
    keyFlow: Flow<String>,
    private val preferences: SharedPreferences,
    coroutineContext: CoroutineContext
) : PreferenceBase<Boolean>(keyName, keyFlow, preferences, coroutineContext) {

    override fun getValue(): Boolean = preferences.getBoolean(keyName, default)

    override fun setValue(value: Boolean) {
        preferences.edit().putBoolean(keyName, value).apply()
    }

}
