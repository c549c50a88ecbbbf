/*
 * Gives each device kind the integer pType code it carries.
 */
package com.caldatro.module_device.data

enum class DeviceType(val pType: Int) {
    EARBUD(1),// 耳机
    WATCH(2),//手表
    WEIGHT(3),
}
