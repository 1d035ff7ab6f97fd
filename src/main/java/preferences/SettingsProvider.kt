/*
 * Wraps SharedPreferences in two layers. The provider builds one PreferencesManager at
 * construction, which in turn builds one PreferenceFlowFactory over the same preferences, and both
 * live as long as the provider.
 */
package preferences

import android.content.SharedPreferences
import app.preferences.PreferenceFlowFactory

/**
 * The app's settings in [sharedPreferences]: app/journal/LoadTestingSettings.kt reads the testing
 * settings through [preferencesManager].
 */
class SettingsProvider(sharedPreferences: SharedPreferences) {
    internal val preferencesManager = PreferencesManager(sharedPreferences)
}

/**
 * Makes the typed preferences of one SharedPreferences.
 */
internal class PreferencesManager(sharedPreferences: SharedPreferences) {
    val preferences = PreferenceFlowFactory(sharedPreferences)
}
