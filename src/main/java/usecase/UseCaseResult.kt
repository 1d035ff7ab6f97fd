package usecase

class UseCaseResult(
    val data: Any? = null,
    val error: Exception? = null
) {
    /**
     * Calls [onSuccess] with the [data] if:
     * - the current task finishes successfully
     * - and it returns non-null data
     *
     * Otherwise, calls [onError] with the caught [error]: it could either be an error that occurred
     * in the task execution, or an error representing the fact that the task for whatever reason
     * did not return any data (null value), in which case the error will be an [Exception] with an
     * explaining message.
     *
     * Note: if [onError] is `null`, then errors will be silently ignored.
     */
    suspend fun fold(
        onSuccess: suspend (Any) -> Unit,
        onError: (suspend (Exception) -> Unit)?
    ): UseCaseResult {
        // With an error but no onError, the data branch is still tried, so a result carrying both
        // data and error calls onSuccess.
        if (error != null && onError != null) {
            onError(error)
        }
        else if (data != null) {
            onSuccess(data)
        }
        else {
            if (onError != null) {
                onError(Exception("Unexpected exception in UseCaseResult: data=null and error=null"))
            }
        }
        // Returns the same result so further fold calls can be chained.
        return this
    }

    /**
     * Error is checked first, so a result holding both prints as Error.
     */
    override fun toString(): String =
        if (error != null) "Error[exception=$error]"
        else "Success[data=$data]"
}
