/*
 * Turns the watch's reply to a heart-warning command into the producer's outcome. A failure
 * cancels the scope with DeviceDisconnectedException, and a success emits one SportTarget and
 * closes the channel.
 */
package com.brarivia.protocol.business.watch

import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.exception.DeviceDisconnectedException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class HeartWarningCallback(private val scope: ProducerScope<Any>) : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        if (result.isFailure) {
            scope.cancel("", DeviceDisconnectedException(""))
            return
        }
        // trySend does not suspend, so the value is queued before close ends the channel.
        scope.trySend(SportTarget())
        scope.close()
    }

}
