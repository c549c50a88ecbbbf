/*
 * Rx map step: runs the dispatcher on each item, and a non-ByteArray result throws
 * ClassCastException.
 */
package app.rx2

import app.callbacks.LambdaDispatcher2
import io.reactivex.functions.Function

class PrimaryBytesMapper(private val function: LambdaDispatcher2) : Function<Any, ByteArray> {
    override fun apply(t: Any): ByteArray {
        return function.invoke(t) as ByteArray
    }
}
