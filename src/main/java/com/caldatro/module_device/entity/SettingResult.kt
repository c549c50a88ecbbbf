/*
 * Reports whether a setting completed and whether it is supported.
 */
package com.caldatro.module_device.entity

data class SettingResult(
    val isCompleted: Boolean = false, //是否执行成功了
    val isSupportSetting: Boolean = true, //是否支持此项设置
)
