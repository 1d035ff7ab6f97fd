package support

import android.content.Context
import androidx.preference.EditTextPreference

/** The preference's context. */
val EditTextPreference.j: Context get() = context
