package app.runtime

import android.content.Context

/** Loads the emoji font in the background for [context]. */
class BackgroundFontLoader(val context: Context)
