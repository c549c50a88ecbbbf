// Stand-ins for RxAndroidBle 3's scan types (com.polidea.rxandroidble3.scan, not served).
package com.polidea.rxandroidble3.scan

import android.util.SparseArray
import com.polidea.rxandroidble3.RxBleDevice

class ScanSettings private constructor(val scanMode: Int, val callbackType: Int) {
    class Builder {
        private var scanMode = SCAN_MODE_LOW_POWER
        private var callbackType = CALLBACK_TYPE_ALL_MATCHES
        private var shouldCheckLocationServicesState = true
        fun setScanMode(scanMode: Int) = apply { this.scanMode = scanMode }
        fun setCallbackType(callbackType: Int) = apply { this.callbackType = callbackType }
        fun setShouldCheckLocationServicesState(check: Boolean) = apply { shouldCheckLocationServicesState = check }
        /**
         * Leaves out the location-services check flag, which RxAndroidBle carries in the built
         * settings.
         */
        fun build() = ScanSettings(scanMode, callbackType)
    }

    companion object {
        const val SCAN_MODE_OPPORTUNISTIC = -1
        const val SCAN_MODE_LOW_POWER = 0
        const val SCAN_MODE_BALANCED = 1
        const val SCAN_MODE_LOW_LATENCY = 2
        const val CALLBACK_TYPE_ALL_MATCHES = 1
        const val CALLBACK_TYPE_FIRST_MATCH = 2
        const val CALLBACK_TYPE_MATCH_LOST = 4
    }
}

/**
 * Empty, unlike RxAndroidBle's ScanFilter, which has a Builder.
 */
class ScanFilter

interface ScanRecord {
    val deviceName: String?
    val manufacturerSpecificData: SparseArray<ByteArray>?
    val bytes: ByteArray
}

class ScanResult(val bleDevice: RxBleDevice, val rssi: Int, val timestampNanos: Long, val scanRecord: ScanRecord)
