/*
 * Gives each reminder kind a fixed integer type code.
 */
package com.caldatro.module_device.data

enum class ReminderType(val type: Int) {
    DRINK(0x10), MEDICINE(0x11),
}
