/*
 * Tells the watch about a phone call state change. A true status sends the caller's name and
 * number as an incoming call, and false sends a hang-up. The flow emits whether the SDK response
 * succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rf.LogExporter

internal fun NadalWatchControlHelper.updateMobCallStatusPhoneFlow(
    mobCallStatus: Boolean,
    name: String,
    phone: String
): Flow<Boolean> {
    return flow<Boolean> {
        val nBleConnection = bleConnection
        val result: Response<*>
        if (mobCallStatus) {
            LogExporter.writeLog("updateMobCallStatus notifyIncomingCall name:$name , phone:$phone", 4)
            result = nBleConnection.notifyIncomingCall(name, phone)
        } else {
            LogExporter.writeLog("updateMobCallStatus notifyHangup name:$name , phone:$phone", 4)
            // On the hang-up path, name and phone are only logged, not sent to the watch.
            result = nBleConnection.notifyHangup()
        }
        // The result is logged at level 4, like both branch messages, before the single emit.
        LogExporter.writeLog("updateMobCallStatus result:${result.isSuccess}", 4)
        emit(result.isSuccess)
    }
}
