/*
 * Pairs each AppTheme with the string resource shown for it, one entry per theme.
 */
package theme

import ru.valnovio.eyehealthmanager.R
import ru.valnovio.eyehealthmanager.domain.model.common.AppTheme

/** The name shown for each app theme. */
enum class ThemeStyle(val theme: AppTheme, val nameResId: Int) {
    LIGHT(AppTheme.LIGHT, R.string.theme_light),
    DARK(AppTheme.DARK, R.string.theme_dark),
    SYSTEM(AppTheme.SYSTEM, R.string.theme_system);

    companion object {
        /**
         * Searches the entries linearly. Each of the three themes has an entry, so first always
         * finds one; a theme added without an entry would throw NoSuchElementException.
         */
        fun of(theme: AppTheme): ThemeStyle = entries.first { it.theme == theme }
    }
}
