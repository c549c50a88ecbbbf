package com.caldatro.module_device.v2.bean

/**
 * 离线地图事件定义
 */
sealed interface MapEvent
