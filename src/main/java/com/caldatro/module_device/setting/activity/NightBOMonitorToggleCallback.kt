package com.caldatro.module_device.setting.activity

/** Told whether the watch took the night blood-oxygen monitor switch. */
fun interface NightBOMonitorToggleCallback {
    operator fun invoke(success: Boolean)
}
