package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c

/**
 * 重置设备
 */
suspend fun resetDeviceAction() = c.c(Unit)?.resetDevice()
