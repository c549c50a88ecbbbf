/*
 * Pairs a connection status code with the icon, text and optional animation shown for it.
 */
package com.caldatro.module_device.v2.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DeviceConnectStatusInfo(
    val connectStatus: Int,
    @DrawableRes val icon: Int,
    @StringRes val content: Int,
    val isShowAnimation: Boolean = false
)
