package com.brarivia.protocol.business.watch

import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.util.ProtocolLog

/** Music updates sent to the watch have no flow: their outcome is only logged here. */
class MusicUpdateCallback : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        ProtocolLog.logBleI("updateMusic " + if (result.isFailure) "failed: ${result.error}" else "done")
    }
}
