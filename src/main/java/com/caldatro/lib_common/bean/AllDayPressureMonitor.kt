package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * For all-day pressure monitoring.
 */
@Parcelize
data class AllDayPressureMonitor(var enable:Boolean, var maxWarn:Int=0) : Parcelable
