/*
 * Finishes a sport-history producer from a task result: a failure closes it with the task's error,
 * while a success passes the list through SportTypeMapper, emits it once and closes.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.channels.ProducerScope

class HistorySportCallback(private val scope: ProducerScope<List<SportData>>) : TaskResultListener {
    override fun onTaskResultCallback(taskResult: OperationResult) {
        Log.d("ControlHelper", "result = " + taskResult.data)
        if (taskResult.isFailure()) {
            scope.close(taskResult.error)
        } else {
            val sportData = taskResult.data as List<SportData>
            SportTypeMapper.convertSportTypes(sportData)
            scope.trySend(sportData)
            // Closing right after the single send ends the collector's flow.
            scope.close()
        }
    }
}
