/*
 * Each handled intent is later passed, as the same intent, to finishTask.
 */
package app.tasks

import android.content.Intent

/** Handles the intents a service receives, and is told when each is done. */
interface IntentProcessor {
    fun handleIntent(intent: Intent)

    fun finishTask(intent: Intent)
}
