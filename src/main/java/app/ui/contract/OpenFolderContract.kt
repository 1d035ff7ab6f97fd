/*
 * Opens the system document tree picker, asking for read and write grants, and maps its answer to
 * the chosen tree's Uri.
 */
package app.ui.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Lets the user pick a folder (a document tree); the result is its Uri, or null when none was picked. */
class OpenFolderContract : ActivityResultContract() {
    override fun createIntent(context: Context, input: Any) = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    /**
     * Any result code other than RESULT_OK gives null, even if the intent carries data.
     */
    override fun parseResult(intent: Intent, resultCode: Int) = intent.data.takeIf { resultCode == Activity.RESULT_OK }
}
