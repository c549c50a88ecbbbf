package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description 夜间血氧监测
 **/
@Parcelize
data class NightBOMonitor(var enable: Boolean, var lowWarn: Int = 0): Parcelable
