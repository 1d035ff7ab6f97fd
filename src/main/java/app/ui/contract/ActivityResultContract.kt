package app.ui.contract

import android.content.Context
import android.content.Intent
import app.injection.InstanceFactory

/**
 * Subclasses build the intent and parse the result; getSynchronousResult defaults to null.
 */
abstract class ActivityResultContract {
    open fun getSynchronousResult(context: Context, input: Any?): InstanceFactory? = null
    abstract fun createIntent(context: Context, input: Any): Intent
    abstract fun parseResult(intent: Intent, resultCode: Int): Any?
}
