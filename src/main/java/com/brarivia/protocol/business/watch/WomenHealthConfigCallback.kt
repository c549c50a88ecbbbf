/*
 * Completes a women-health producer from the watch's task result. Failure closes the channel with
 * the result's error; success emits the stored config and then closes normally.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.callback2.TaskResultListener
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import app.ble2.OperationResult

class WomenHealthConfigCallback(
    private val scope: ProducerScope<WomenHealthConfig>,
    private val config: WomenHealthConfig
) : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        Log.d("ControlHelper", "result = ${result.data}")

        if (result.isFailure()) {
            scope.close(result.error)
            return
        }

        // The config is sent before close so that it reaches collectors ahead of channel
        // completion.
        scope.trySend(config)
        scope.close()
    }

}
