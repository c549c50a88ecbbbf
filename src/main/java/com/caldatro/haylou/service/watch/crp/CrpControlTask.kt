package com.caldatro.haylou.service.watch.crp

import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.brarivia.protocol.haylou.common.HealthDataType
import dispatch.DispatchEvent
import dispatch.DispatchListener
import kotlin.jvm.internal.Ref
import logging.Logger2

/**
 * Runs one of several jobs chosen by taskType. The target and payload are cast to types that
 * depend on taskType, so a mismatched pair throws ClassCastException.
 */
class CrpControlTask(
    @JvmField val taskType: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : Runnable {

    override fun run() {
        // branches no code constructs and that name another version's members are dropped
        when(taskType) {
            0 -> {
                val target = target as CrpWatchControlHelper
                val healthDataType = payload as HealthDataType
                // Clears this type's flag before the scan below, so the type that just finished
                // never counts as still being read.
                target.healthDataReadFlags[healthDataType] = false
                Logger2.log("CRPSDK", "HealthDataReadFlagMap getHealthDataFinish ${healthDataType}")
                // Idle is only considered while the connection state equals stateCode13. In any
                // other state, only the flag is cleared.
                if (WatchDataHelper.connectStateObserver.latestValueOrZero() == BleStateCodes.stateCode13) {
                    // Only go idle once no health data type is still being read
                    var needChangeUpdateTaskToConnectedIDLE = true
                    target.healthDataReadFlags.values.forEach {
                        if (it) {
                            needChangeUpdateTaskToConnectedIDLE = false
                            return@forEach
                        }
                    }
                    if (needChangeUpdateTaskToConnectedIDLE) {
                        Logger2.log("CRPSDK", "HealthDataReadFlagMap getHealthDataFinish: updateTaskState CONNECTED_IDLE")
                        target.mWatchControl?.updateTaskState(BleStateCodes.stateCode14)
                    }
                }
            }

            1 -> {
                val target = target as CrpWatchControlHelper
                // The LongRef lets the caller read back the completion time after this task runs.
                val finishTime = payload as Ref.LongRef
                // The watch asked for the weather: each receiver hears the device's request.
                (target.mWatchControl as CrpWatchControlKt).mWatchDataReceivers.forEach {
                    it.onDeviceRequest()
                }
                // The time is stamped only after every receiver has been told, so it marks when
                // the request was handed on.
                finishTime.element = System.currentTimeMillis()
            }

            else -> {
                val target = target as Map.Entry<*,*>
                val payload = payload as DispatchEvent
                (target.key as DispatchListener).onDispatch(payload)
            }
        }
    }
}
