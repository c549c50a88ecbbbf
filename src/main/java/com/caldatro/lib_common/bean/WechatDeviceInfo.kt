/*
 * Holds one device's string identifiers and names; only deviceId can be reassigned after
 * construction.
 */
package com.caldatro.lib_common.bean

data class WechatDeviceInfo(
    val deviceCode:String,

    var deviceId:String,

    val deviceModel: String,

    /**设备名 */
    val deviceName:String,

    val deviceType:String,
)
