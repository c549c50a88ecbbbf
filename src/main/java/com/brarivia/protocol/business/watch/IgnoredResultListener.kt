/*
 * A result listener whose callback does nothing, for commands whose outcome is not used.
 */
package com.brarivia.protocol.business.watch

import app.ble2.OperationResult
import app.callback2.TaskResultListener

// 忽略结果的回调
class IgnoredResultListener : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {}
}
