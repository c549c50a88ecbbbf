/*
 * Lists the two scanner kinds, QR_SCANNER and BLE_SCANNER.
 */
package com.caldatro.module_device.entity

enum class BindType {
    QR_SCANNER,
    BLE_SCANNER
}
