/*
 * Returns the watch control's plate config info, or null when the activity has no watch control.
 */
package com.caldatro.module_device.setting.activity

class FetchPlateConfigInfo(private val activity: TestBleTaskActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activity.mWatchControl?.run {
            getPlateConfigInfo()
        }
    }
}
