/*
 * A base for typed SharedPreferences entries that turns a shared stream of changed keys into a
 * stream of this entry's values. asFlow seeds the stream with its own key, so the current value
 * comes first. It reads getValue for each key that matches, conflates so a slow collector sees
 * only the newest value, and runs the upstream work on coroutineContext.
 */
package app.security

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A typed preference stored under [keyName]; [keyFlow] emits the key of every changed preference.
 */
abstract class PreferenceBase<T>(
    private val keyName: String,
    private val keyFlow: Flow<String>,
    private val preferences: SharedPreferences,
    private val coroutineContext: CoroutineContext,
) {
    abstract fun getValue(): T

    abstract fun setValue(value: T)

    /**
     * The current value, then the value after each change of this key.
     */
    fun asFlow(): Flow<T> = keyFlow
        .filter { it == keyName }
        .onStart { emit(keyName) }
        .map { getValue() }
        .conflate()
        .flowOn(coroutineContext)
}
