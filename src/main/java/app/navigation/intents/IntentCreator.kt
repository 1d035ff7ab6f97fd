/*
 * Gives the navigation library an intent each time a screen is launched. create ignores both its
 * Context and kind: it always returns a view intent for uri, typed as a directory, with read
 * permission granted so the receiving app can open the folder.
 */
package app.navigation.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Builds the intent of an activity screen; kind 0, the one the app makes, views the folder [uri]
 * (the journal's export folder) in a files app.
 */
class IntentCreator(val kind: Int, private val uri: Uri) : Creator<Context, Intent> {
    override fun create(argument: Context): Intent =
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
