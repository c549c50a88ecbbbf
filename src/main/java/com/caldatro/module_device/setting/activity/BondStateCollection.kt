/*
 * Passes each value of the watch sport-state flow to a_2.d with a createBond prefix and this
 * scope's BLE tag, swallowing errors.
 */
package com.caldatro.module_device.setting.activity

import androidx.exifinterface.media.a_2
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

suspend fun CoroutineScope.collectBondState(activity: TestBleTaskActivity) {
    activity.mWatchControl?.queryWatchSportState()?.catch { }?.collect {
        a_2.d(it, "createBond ", AppGlobals.getBleLogTag(this))
    }
}
