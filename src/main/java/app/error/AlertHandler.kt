package app.error

/**
 * The callbacks of one request or alert. The caller's block sets the ones it needs, either as
 * `onSuccess = { data -> }` or as `onSuccess { data -> }`; the dispatcher
 * (com.brarivia.lib_base.utils.dispatchResponse) runs success with the data, failed with the
 * server's code and message, error with what the request threw, and complete after any of them.
 * Unset callbacks do nothing.
 */
class AlertHandler<T> {
    var onSuccess: (T) -> Any? = {}
    var onFailed: (Int?, String?) -> Any? = { _, _ -> }
    var onError: (Throwable) -> Any? = {}
    var onComplete: () -> Any? = {}
    var onLoading: () -> Any? = {}

    // TargetWeightCollector's names for success (its data as text), failed and complete.
    @Suppress("UNCHECKED_CAST")
    var onConfirm: (String) -> Any?
        get() = { onSuccess(it as T) }
        set(value) { onSuccess = { value(it.toString()) } }
    var onCancel: (Int?, String?) -> Any?
        get() = onFailed
        set(value) { onFailed = value }
    var onDismiss: () -> Any?
        get() = onComplete
        set(value) { onComplete = value }

    fun onSuccess(block: (T) -> Any?) {
        onSuccess = block
    }

    fun onFailed(block: (Int?, String?) -> Any?) {
        onFailed = block
    }

    fun onError(block: (Throwable) -> Any?) {
        onError = block
    }
}
