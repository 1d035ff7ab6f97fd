/*
 * Narrows the AndroidX contract to untyped input and output, never offers a synchronous result,
 * and calls the abstract parseResult overload only when the result Intent is non-null, otherwise
 * returning null.
 */
package app.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract : androidx.activity.result.contract.ActivityResultContract<Any, Any?>() {
    override fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any?>? = null
    abstract override fun createIntent(context: Context, input: Any): Intent
    abstract fun parseResult(intent: Intent, resultCode: Int): Any?
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.let { parseResult(it, resultCode) }
}
