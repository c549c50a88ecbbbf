/*
 * Turns the watch's reported feature set into a WatchConfig, then adjusts it by watch model and
 * project number. The result is published to WatchConfigHolder and sent on sendScope, and
 * closeScope is closed afterward. On success, the callback may also start a Bluetooth connection
 * and stores the config and the quick-reply state on the helper. On failure, a default config
 * built from null gets the same model overrides, without any feature flags or helper updates.
 */
package com.caldatro.haylou.service.watch.dongxin

import android.text.TextUtils
import com.evvirio.bluetooth.callback.FeaturesCallback
import com.evvirio.bluetooth.model.EABleFeatures
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.watch.dongxin.bean.DongxinWatchConfigWarp
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import logging.Logger2

class WatchFunConfigureCallback(
    private val sendScope: ProducerScope<WatchConfig>,
    private val closeScope: ProducerScope<WatchConfig>,
    private val helper: DongxinWatchControlHelper
) : FeaturesCallback {

    override fun featuresList(features: EABleFeatures?) {
        // A null feature list returns here without sending anything, so closeScope stays open and
        // its receiver keeps waiting.
        if (features == null) return
        
        val configWarp = DongxinWatchConfigWarp(features)
        val watchConfig = configWarp.watchConfig
        
        // Each feature flag is treated as supported only when it equals exactly 1; any other value
        // disables it.
        watchConfig.isSupportArmOffLock = (features.support_pwd == 1)
        watchConfig.isSupportSosTelephone = (features.contact_sos == 1)

        val watchModel = CommonUtil.getWatchModel()
        
        // TextUtils.equals accepts a null model and simply returns false.
        if (TextUtils.equals(watchModel, "R001")) {
            watchConfig.isSupportOnlineSport = false
        }

        // These overrides run before the model list below, so the order matters: for a model that
        // is both in the HC group and in that list, such as HCS04, isSupportSportTime is first set
        // to false here and then ends up true.
        if (DeviceModelHelper.isHcGroup()) {
            watchConfig.isHiddenRaiseUpMenu = true
            watchConfig.isSupportAllDaySpo2 = true
            watchConfig.isSupportPressureCheck = true
            watchConfig.isSupportBTCall = true
            watchConfig.isSupportFindWatch = true
            watchConfig.isSupportSportTime = false
        }

        if (TextUtils.equals(watchModel, "HCR01") ||
            TextUtils.equals(watchModel, "HCS02") ||
            TextUtils.equals(watchModel, "HSR01") ||
            TextUtils.equals(watchModel, "HCS04")
        ) {
            watchConfig.isCustomWatchband = true
            watchConfig.isSupportDynamicDiyDial = true
            watchConfig.isSupportSportTime = true
        }

        // Only the success path sets the alarm sound mode; mutualFail leaves it at the default.
        if (watchModel == "HCS04") {
            watchConfig.isSupportAlarmSoundMode = true
        }

        val btOneKeyConnect = features.bt_one_key_connect
        // A connection is attempted only when one-key connect is reported as 1 and no Bluetooth
        // address is stored yet, so a later callback with a known address skips this step.
        if (btOneKeyConnect == 1 && helper.btAddress == null) {
            if (features.support_get_bt_mac == 1) {
                // When the watch can report its Bluetooth MAC, the query runs on the IO dispatcher
                // in the app-wide scope and does not block this callback.
                AppGlobals.appScope().launch(Dispatchers.IO) {
                    helper.queryBtMac()
                }
            } else {
                if (helper.btAddress == null) {
                    // Otherwise the BLE address of the current device is used as the Bluetooth
                    // address, and the connection starts right away.
                    helper.btAddress = helper.mWatchControl?.currentDevice?.address
                }
                Logger2.log("直接用BLEMac连接 ${helper.btAddress}")
                helper.connectBluetooth()
            }
        }

        watchConfig.isSupportFlashNotificationSwitch = (features.ancs_light_sw_support == 1)
        watchConfig.isSupportQuickReplyMsg = (features.support_user_msg == 1)
        
        val projectNo = helper.projectNo
        // The prefix match is case-sensitive. For example, project "HCR01001A" turns quick reply
        // off even when support_user_msg is 1, while "hcr01001A" keeps it.
        if (projectNo != null && projectNo.startsWith("HCR01001", false)) {
            watchConfig.isSupportQuickReplyMsg = false
        }

        // The raw feature value is stored without converting it to a boolean.
        helper.ancsQuickReplyState = features.ancs_quick_reply_sw_support
        
        // The shared watch data object has its config replaced in place before it is handed to the
        // holder.
        val watchConfigData = WatchDataHelper.watchData
        watchConfigData.watchConfig = watchConfig
        WatchConfigHolder.updateWatchConfig(watchConfigData)

        helper.mWatchConfigure = watchConfig
        
        // The value is offered before closeScope is closed, and the trySend result is not checked.
        sendScope.trySend(watchConfig)
        closeScope.close()
    }

    /**
     * The default config from a null feature set gets only the model-based overrides; the helper's
     * config, the Bluetooth connection and quick-reply state are left untouched.
     */
    override fun mutualFail(errorCode: Int) {
        val configWarp = DongxinWatchConfigWarp(null)
        val watchConfig = configWarp.watchConfig
        
        val watchModel = CommonUtil.getWatchModel()

        if (TextUtils.equals(watchModel, "R001")) {
            watchConfig.isSupportOnlineSport = false
        }

        if (DeviceModelHelper.isHcGroup()) {
            watchConfig.isHiddenRaiseUpMenu = true
            watchConfig.isSupportAllDaySpo2 = true
            watchConfig.isSupportPressureCheck = true
            watchConfig.isSupportBTCall = true
            watchConfig.isSupportFindWatch = true
            watchConfig.isSupportSportTime = false
        }

        if (TextUtils.equals(watchModel, "HCR01") ||
            TextUtils.equals(watchModel, "HCS02") ||
            TextUtils.equals(watchModel, "HSR01") ||
            TextUtils.equals(watchModel, "HCS04")
        ) {
            watchConfig.isCustomWatchband = true
            watchConfig.isSupportDynamicDiyDial = true
            watchConfig.isSupportSportTime = true
        }
        
        val watchConfigData = WatchDataHelper.watchData
        watchConfigData.watchConfig = watchConfig
        WatchConfigHolder.updateWatchConfig(watchConfigData)
        
        sendScope.trySend(watchConfig)
        closeScope.close()
    }
}
