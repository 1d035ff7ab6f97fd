package app.ui.theme

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme
import ru.valnovio.eyehealthmanager.domain.model.common.Language

fun setAppTheme(theme: AppTheme) {
    // AppCompatDelegate night modes: 1 is MODE_NIGHT_NO, 2 MODE_NIGHT_YES, -1
    // MODE_NIGHT_FOLLOW_SYSTEM.
    val nightMode = when (theme) {
        AppTheme.LIGHT -> 1
        AppTheme.DARK -> 2
        AppTheme.SYSTEM -> -1
    }
    AppCompatDelegate.setDefaultNightMode(nightMode)
}

fun getCurrentLanguage(): Language {
    // Only the language subtag is compared; any unmatched language yields EN.
    val language = (AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()).language
    return Language.entries.find {
        it.tag == language
    } ?: Language.EN
}
