/*
 * Sets AppCompat's process-wide default night mode from the app theme, and finds the current
 * language from the first application locale, or from the system default locale when none is set.
 */
package app.ui.theme

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme
import ru.valnovio.eyehealthmanager.domain.model.common.Language

fun setAppTheme(theme: AppTheme) {
    val nightMode = when (theme) {
        AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
    AppCompatDelegate.setDefaultNightMode(nightMode)
}

fun getCurrentLanguage(): Language {
    val language = (AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()).language
    // Only the language code is compared, with the region ignored; when no entry matches, the
    // result is Language.EN.
    return Language.entries.find {
        it.tag == language
    } ?: Language.EN
}
