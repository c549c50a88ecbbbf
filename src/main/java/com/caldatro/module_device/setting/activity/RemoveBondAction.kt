/*
 * Removes the watch bond and logs each emission through RemoveBondCollector, and is skipped when
 * mWatchControl is null.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.removeBondAction(activity: TestBleTaskActivity) {
    activity.mWatchControl?.removeBond()
        ?.collect(RemoveBondCollector(this))
}
