/*
 * Callback shapes around background results: a listener for completion, a continuation that maps a
 * completed result to the next one, and a source that completes a result.
 */
package app.async

/** A result computed in the background. */
interface AsyncResult

/** Told when an [AsyncResult] completed. */
fun interface CompletionListener {
    fun onComplete(task: AsyncResult)
}

/** Runs after an [AsyncResult] completed and gives the next result. */
fun interface ResultContinuation {
    fun then(task: AsyncResult): Any?
}

/** Completes a result with a value. */
fun interface ResultSource {
    fun setResult(result: Any?)
}
