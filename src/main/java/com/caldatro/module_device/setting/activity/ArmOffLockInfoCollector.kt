/*
 * Receives arm-off lock info from a flow and passes it to the activity on the UI thread, ignoring
 * values once the activity is destroyed.
 */
package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlinx.coroutines.flow.FlowCollector

class ArmOffLockInfoCollector(private val activity: DeviceArmOffLockActivity): FlowCollector<OffArmLockInfo?> {
    override suspend fun emit(value: OffArmLockInfo?) {
        if(activity.isDestroyed){
            return
        }
        activity.runOnUiThread { activity.setOffArmLockInfo(value) }
    }

}
