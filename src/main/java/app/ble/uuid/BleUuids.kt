/*
 * Holds one fixed service UUID and one fixed characteristic UUID as shared Bluetooth constants.
 */
package app.ble.uuid

import java.util.UUID

object BleUuids {

    val serviceUuid: UUID =
        UUID.fromString("000060ff-0000-1000-8000-00805f9b34fb")

    val characteristicUuid: UUID =
        UUID.fromString("00006001-0000-1000-8000-00805f9b34fb")
}
