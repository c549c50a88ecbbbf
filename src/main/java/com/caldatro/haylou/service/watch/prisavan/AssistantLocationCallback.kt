/*
 * Logs the result of sending an assistant location to the watch. Neither result is reported to a
 * caller, and a failure is logged at INFO level, the same as a success.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import rf.LogExporter

internal class AssistantLocationCallback : BoolCallback() {

    override fun onFail(errorCode: Int) {
        LogExporter.writeLog("sendAssistantLocation onFail $errorCode  ", Log.INFO)

    }

    override fun onSuccess() {
        LogExporter.writeLog("sendAssistantLocation onSuccess  ", Log.INFO)
    }

}
