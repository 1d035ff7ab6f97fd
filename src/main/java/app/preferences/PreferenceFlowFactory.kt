/*
 * Builds typed preference objects over one SharedPreferences instance, giving each the same
 * key-change flow and the IO dispatcher. The flow comes from callbackFlow, which is cold, so every
 * collection runs SharedPreferencesFlowCollector again, registering its own listener and
 * unregistering it when that collection ends. Preferences made here therefore share the flow
 * definition but not a single listener.
 */
package app.preferences

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class PreferenceFlowFactory(
    val preferences: SharedPreferences
) {
    private val coroutineContext: CoroutineContext = Dispatchers.IO
    // emits the key of every changed preference
    private val keyFlow: Flow<String> = callbackFlow(SharedPreferencesFlowCollector(preferences))

    fun createBooleanPreference(key: String, defaultValue: Boolean): BooleanPreference =
        BooleanPreference(
            keyName = key,
            default = defaultValue,
            keyFlow = keyFlow,
            preferences = preferences,
            coroutineContext = coroutineContext
        )

    fun createIntPreference(key: String, defaultValue: Int): IntPreference =
        IntPreference(
            keyName = key,
            default = defaultValue,
            keyFlow = keyFlow,
            preferences = preferences,
            coroutineContext = coroutineContext
        )

    /**
     * Unlike the Boolean and Int factories, this one takes the default before the key.
     */
    fun createLongPreference(defaultValue: Long, key: String): LongPreference =
        LongPreference(
            keyName = key,
            default = defaultValue,
            keyFlow = keyFlow,
            preferences = preferences,
            coroutineContext = coroutineContext
        )

}
