// Stand-ins for RxAndroidBle 3's exceptions (com.polidea.rxandroidble3.exceptions, not served).
package com.polidea.rxandroidble3.exceptions

import java.util.UUID

open class BleException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

open class BleDisconnectedException @JvmOverloads constructor(val bluetoothDeviceAddress: String = "", val state: Int = -1) :
    BleException("Disconnected from $bluetoothDeviceAddress with status $state")

class BleCharacteristicNotFoundException(val charactersisticUUID: UUID) : BleException("Characteristic not found with UUID $charactersisticUUID")

class BleServiceNotFoundException(val serviceUUID: UUID) : BleException("BLE Service not found with uuid $serviceUUID")

class BleScanException @JvmOverloads constructor(val reason: Int, val retryDateSuggestion: java.util.Date? = null) :
    BleException("Scan failed, reason $reason") {
    /**
     * The library names further reasons, 6 to 9, for the platform's scan failure codes; this stub
     * lacks them.
     */
    companion object {
        const val BLUETOOTH_CANNOT_START = 0
        const val BLUETOOTH_DISABLED = 1
        const val BLUETOOTH_NOT_AVAILABLE = 2
        const val LOCATION_PERMISSION_MISSING = 3
        const val LOCATION_SERVICES_DISABLED = 4
        const val SCAN_FAILED_ALREADY_STARTED = 5
        const val UNDOCUMENTED_SCAN_THROTTLE = Int.MAX_VALUE
        const val UNKNOWN_ERROR_CODE = -1
    }
}
