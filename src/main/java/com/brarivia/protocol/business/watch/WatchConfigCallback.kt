/*
 * Handles the result of a watch configuration request: it stores the configuration on the helper,
 * emits it once and closes the channel. A failure closes the channel with the error instead.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.callback2.TaskResultListener
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.channels.ProducerScope
import app.ble2.OperationResult

/**
 * 手表功能配置信息回调
 */
class WatchConfigCallback(
    private val helper: HaylouWatchControlHelper,
    private val scope: ProducerScope<WatchConfig>
) : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        if (result.isFailure) {
            scope.close(result.error)
        } else {
            // The helper's copy is set before the send, so mWatchConfigure already holds it when
            // the collector receives the value.
            helper.mWatchConfigure = result.data as WatchConfig
            scope.trySend(result.data as WatchConfig)
            // Closing right after the single send ends the flow after one value.
            scope.close()
            Log.d("HaylouHelper", "watchFunConfigure is ${helper.mWatchConfigure}")
        }
    }
}
