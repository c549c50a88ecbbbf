package com.caldatro.module_device.setting.activity

/** Told whether the watch took the all-day blood-oxygen monitor switch. */
fun interface AllDayBOMonitorToggleCallback {
    operator fun invoke(success: Boolean)
}
