package com.caldatro.module_device.setting.callback

/** A time-picker fragment of the alarm and reminder screens. */
interface OnAlarmTimeSelectListener {
    /** The picked time as 24-hour "HH:mm". */
    fun getTime(): String
}
