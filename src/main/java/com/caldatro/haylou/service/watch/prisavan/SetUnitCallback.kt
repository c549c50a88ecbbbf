/*
 * Only logs whether the SDK applied the unit, with the failure code on error; nothing is reported
 * back to any caller.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit
import rf.LogExporter

class SetUnitCallback(private val unit: Unit) : BoolCallback() {
    override fun onSuccess() {
        LogExporter.log("PrisaVan setUnit Suc $unit", 5)
    }
    override fun onFail(code: Int) {
        LogExporter.log("PrisaVan setUnit Fail($code)$unit", 5)
    }
}
