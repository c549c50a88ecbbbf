/*
 * Bridges a task result to a WatchConfig producer: a failure closes the channel with the result's
 * error, while success caches the config on the helper, sends it, closes normally and logs it.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.channels.ProducerScope

class WatchFunConfigureCallback(
    val helper: UteWatchControlHelper,
    val channel: ProducerScope<WatchConfig>
) : TaskResultListener {
    override fun onTaskResultCallback(operationResult: OperationResult?) {
        if (operationResult?.isFailure == true) {
            channel.close(operationResult.error)
        } else {
            // The helper keeps the latest successful config, which the log line below reads.
            helper.mWatchConfigure = operationResult?.data as WatchConfig
            // trySend suits this non-suspending callback; sending before close lets consumers
            // receive the value before completion.
            channel.trySend(operationResult.data as WatchConfig)
            channel.close()
            Log.d(
                "UteHelper",
                "watchFunConfigure is ${helper.mWatchConfigure}"
            )
        }
    }
}
