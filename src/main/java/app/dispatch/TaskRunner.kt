package app.dispatch

import callback.CompletionCallback
import com.caldatro.haylou.service.watch.crp.HealthDataCache
import com.caldatro.haylou.service.watch.nadal.NadalWatchDevice
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.haylou.common.HealthDataType
import rf.LogExporter

/** Runs the deferred action selected by [kind] on [target]. */
class TaskRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Each kind casts target to a different type, so a target that doesn't match kind throws
     * ClassCastException when run.
     */
    override fun run() {
        // branches no code constructs and that name another version's members are dropped (or only in library copies the served library replaces)
        when (kind) {
            4 -> {
                val cache = target as HealthDataCache<Any?>
                val bufferedData = cache.cache
                // Buffered entries go out in one batch and are then cleared so a later run doesn't
                // resend them; the flush callback fires even when nothing was buffered.
                if (bufferedData.isNotEmpty()) {
                    cache.batchCallback.invoke(
                        HealthDataType.STEP,
                        bufferedData.values.toList(),
                    )
                    bufferedData.clear()
                }
                cache.flushCallback.invoke(cache.dataType)
            }
            // A null target is allowed here, and then nothing is reported.
            5 -> (target as CompletionCallback?)?.onFailure(
                ResultFailureException(
                    100,
                    "plate send timeout",
                )
            )
            7 -> {
                val device = target as NadalWatchDevice
                LogExporter.writeLog("setHonorAccount 执行超时", 4)
                // The callback gets null once and is then cleared, so a repeated run of this
                // timeout only writes the log line.
                device.callback?.invoke(null)
                device.callback = null
            }
        }
    }
}
