/*
 * Hands the bind info to EABleManager.setOpsBinding with a BindingEndCallback that carries the
 * watch info, then stores that watch info on the Dongxin control helper. It then builds device
 * parameters from the saved user info and sends them to the watch inside a MainScope coroutine.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleBindInfo
import com.evvirio.bluetooth.model.EABleWatchInfo
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import rf.LogExporter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BindSetupTask(
    val binding: BindingCallback,
    val bindInfo: EABleBindInfo,
    val watchInfo: EABleWatchInfo
) :
    Runnable {
    override fun run() {
        EABleManager.getInstance().setOpsBinding(
            bindInfo,
            BindingEndCallback(binding, watchInfo)
        )
        // Kept on the helper so the DIY dial renderer can read the panel size later.
        (binding.helper.watchControlHelper as? DongxinWatchControlHelper)?.watchInfo = watchInfo
        try {
            // An exception while building the parameters is only logged here. The binding request
            // started above goes on regardless.
            val params = DeviceModelHelper.buildDeviceParams(UserSessionManager.instance.loadUserInfo())
            MainScope().launch { (binding.helper.watchControlHelper as DongxinWatchControlHelper).delaySetUserInfoToWatch(params) }
        } catch (e: Exception) {
            e.printStackTrace()
            LogExporter.writeLog("延迟下发用户信息:${e.message}", 4)
        }
    }
}
