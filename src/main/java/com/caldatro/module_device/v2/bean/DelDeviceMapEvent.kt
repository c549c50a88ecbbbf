package com.caldatro.module_device.v2.bean

/**
 * 删除地图
 */
data class DelDeviceMapEvent(
    val name:String,
    val isSuccess:Boolean
):MapEvent
