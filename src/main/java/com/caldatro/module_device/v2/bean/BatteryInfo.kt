/*
 * Battery state for display, defaulting to zero level, not charging, shown.
 */
package com.caldatro.module_device.v2.bean

data class BatteryInfo(
    val batteryValue: Int = 0,
    val powerSaveMode:Int = 0,
    val isCharging :Boolean = false,//false:没在充电 true:在充电
    val isShowBattery:Boolean = true,
)
