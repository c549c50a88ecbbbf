package com.prisavan.sdk.bluetoothsdk.files

import android.bluetooth.le.ScanResult
import android.os.Handler
import com.caldatro.haylou.service.watch.nadal.NadalWatchDevice
import com.yc.nadalsdk.bean.DevicePairedState
import com.yc.nadalsdk.bean.HonorAccountConfig
import com.google.gson.Gson
import rf.LogExporter
import no.nordicsemi.android.support.v18.scanner.ScanCallback

/**
 * The type selects the action, and obj1/obj2 are cast to match it. A wrong pairing throws
 * ClassCastException in run. Any type other than 0–3 is handled as a scan batch.
 */
class TaskRunnable(val type: Int, val obj1: Any?, val obj2: Any?) : Runnable {
    override fun run() {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            2 -> {
                val state = obj1 as DevicePairedState?
                val device = obj2 as NadalWatchDevice

                val config = HonorAccountConfig()
                LogExporter.writeLog("send HonorAccount by state ${Gson().toJson(state)} " +
                        "userId: ${device.address}",
                    4)
                config.currentHuid = device.address

                // Without a connection the callback is not invoked, but the timeout is still
                // removed.
                val response = ((device.bleConnection)?.setHonorAccount(config))
                if (response != null) {
                    (device.callback)?.invoke(response)
                }

                (device.handler.value as Handler).removeCallbacks(device.timeoutTask)
                // Cleared whether or not a response arrived, so this branch invokes it at most
                // once.
                device.callback = null
            }

            else -> {
                val scanCallback = obj1 as ScanCallback
                val results = obj2 as List<ScanResult>
                // The served scanner keeps its batch wrapper (the report-delay check and the
                // native-result conversion) internal, so the batch reaches the callback through the
                // public ScanResult constructor: device, rssi and time, without the record.
                val scanResults: MutableList<no.nordicsemi.android.support.v18.scanner.ScanResult> = ArrayList()
                for (result in results) {
                    scanResults.add(no.nordicsemi.android.support.v18.scanner.ScanResult(result.device, null, result.rssi, result.timestampNanos))
                }
                scanCallback.onBatchScanResults(scanResults)
            }
        }
    }
}
