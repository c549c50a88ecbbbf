/*
 * Turns one task result into a single Boolean on a channel and then closes it, so one result
 * completes the flow.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.callback2.TaskResultListener
import com.brarivia.protocol.haylou.bean.NewSwitchData
import kotlinx.coroutines.channels.ProducerScope
import app.ble2.OperationResult

/**
 * 获取手表快速眼动检测开关
 */
class SleepRemSwitchCallback(private val scope: ProducerScope<Boolean>) : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        Log.d("ControlHelper", "result = ${result.data}")
        // On failure, the channel is closed with the result's error, which collectors receive as
        // an exception.
        if (result.isFailure) {
            scope.close(result.error)
        } else {
            // On success, the data is cast to NewSwitchData; any other type throws
            // ClassCastException.
            val data = result.data as NewSwitchData
            scope.trySend(data.sleepRemSwitch)
            scope.close()
        }
    }
}
