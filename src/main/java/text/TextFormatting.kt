@file:JvmName("TextFormatting")

package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text with its HTML tags (bold and the like) made into styles. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
