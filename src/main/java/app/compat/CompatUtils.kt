/*
 * Thin helpers over AndroidX: bundleOf forwards to the core-ktx builder, and createFontConfig
 * wraps the device's emoji config in a FontConfig only when one exists.
 */
package app.compat

import android.content.Context
import android.os.Bundle
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.fonts.FontConfig

object CompatUtils {
    /** A bundle holding [pairs]. */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The emoji font config of the device's font provider, or null when it has none. */
    fun createFontConfig(context: Context): FontConfig? = DefaultEmojiCompatConfig.create(context)?.let(::FontConfig)
}
