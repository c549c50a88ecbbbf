/*
 * Acts as a one-argument function whose behaviour is picked by kind. Kind 1 treats target as a
 * Boolean callback, calls it with false and shows the message of the Throwable passed in as a
 * toast. Any other kind gives the received bytes to an AGps task and returns those same bytes.
 */
package app.callbacks

import com.blankj.utilcode.util.ConvertUtils
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.AGpsTask

class LambdaDispatcher2(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Boolean) -> Unit
                // The callback runs first and the toast comes after it, and the callback's Unit is
                // what gets returned.
                return callback.invoke(false).also { showToastWithDuration((value as Throwable).message.toString(), true) }
            }
            else -> {
                val task = target as AGpsTask
                val bytes = value as ByteArray
                // Locking on the AGpsTask class means only one response at a time is logged and
                // handled, across all task instances.
                synchronized(AGpsTask::class.java) {
                    ProtocolLog.logD(
                        "AGps",
                        "recev: " + ConvertUtils.bytes2HexString(bytes)
                    )
                    task.handleResponse(bytes)
                }
                return bytes
            }
        }
        return Unit
    }
}
