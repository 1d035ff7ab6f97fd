package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The styled text that the HTML [text] describes. */
fun parseHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
