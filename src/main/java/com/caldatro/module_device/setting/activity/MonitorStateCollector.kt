/*
 * Handles the watch's reply to a passcode write. On true it runs ArmOffLockEnableRunnable on the
 * UI thread; on false it sets the switch back.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

class MonitorStateCollector(private val activity: DeviceArmOffLockActivity,private val enable: Boolean): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value){
            activity.runOnUiThread(ArmOffLockEnableRunnable(activity,enable))
        }else{
            activity.mBinder.cbAutoMonitor.isChecked = !enable
        }
    }

}
