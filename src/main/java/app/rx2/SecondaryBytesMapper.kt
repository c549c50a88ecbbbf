/*
 * Rx map step around ActionDispatcher2; any non-ByteArray result fails the cast with
 * ClassCastException.
 */
package app.rx2

import app.callbacks.ActionDispatcher2
import io.reactivex.functions.Function

class SecondaryBytesMapper(private val function: ActionDispatcher2) : Function<Any, ByteArray> {
    override fun apply(t: Any): ByteArray {
        return function.invoke(t) as ByteArray
    }
}
