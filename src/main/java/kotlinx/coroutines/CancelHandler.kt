/*
 * Wraps a (Throwable) -> Unit lambda as a CancelHandler that passes each cause on to it; toString
 * shows the lambda's class name and the wrapper's hex address.
 */
package kotlinx.coroutines

internal interface CancelHandler : NotCompleted {
    public operator fun invoke(cause: Throwable)

    class UserSupplied internal constructor(private val handler: (Throwable) -> Unit) : CancelHandler {
        override operator fun invoke(cause: Throwable) {
            handler(cause)
        }

        override fun toString(): String {
            return "CancelHandler.UserSupplied[" + getClassSimpleName(handler) + '@'.toString() + getHexAddress(
                this
            ) + "]"
        }
    }
}
