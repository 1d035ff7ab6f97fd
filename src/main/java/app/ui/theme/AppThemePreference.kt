package app.ui.theme

import android.content.SharedPreferences
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme

/** Preference key of the theme chosen on the Settings tab. */
const val APP_THEME = "APP_THEME"

/** The theme chosen on the Settings tab; the system's until one is chosen. */
fun SharedPreferences.getAppTheme(): AppTheme = getString(APP_THEME, null)?.let(AppTheme::valueOf) ?: AppTheme.SYSTEM
