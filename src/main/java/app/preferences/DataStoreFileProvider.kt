/*
 * Acts as a zero-argument function whose constructor arguments are cast according to type when
 * invoked, so a mismatched pair fails with ClassCastException only at that point.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.datastore.DataStoreDelegate
import java.io.File

/**
 * Type 0 unregisters a preference listener, any other type resolves
 * the preferences data store file.
 */
class DataStoreFileProvider(
    private val source: Any?,
    private val type: Int,
    private val name: Any?,
) : () -> Any {
    override fun invoke(): Any = when(type) {
        0 -> (source as SharedPreferences).unregisterOnSharedPreferenceChangeListener(name as SharedPreferencesListener)
        else -> {
            val applicationContext = source as Context
            // For example, a delegate named settings resolves to datastore/settings.preferences_pb
            // under the application's files directory.
            val fileName = (name as DataStoreDelegate).name + ".preferences_pb"
            File(
                applicationContext.applicationContext.filesDir,
                "datastore/" + fileName
            )
        }
    }
}
