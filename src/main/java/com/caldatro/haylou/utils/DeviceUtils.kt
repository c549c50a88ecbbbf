package com.caldatro.haylou.utils

import android.content.Context
import android.text.format.DateFormat

object DeviceUtils {
    /** True when the phone shows time in 12-hour form (its 24-hour setting is off). */
    @JvmStatic
    fun is12HourFormat(context: Context?): Boolean = context != null && !DateFormat.is24HourFormat(context)
}
