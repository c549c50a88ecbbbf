package com.caldatro.haylou.service.watch.fitcloud.data

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.brarivia.protocol.config.WatchConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo.Feature

/**
 * The FitCloud watch's capabilities, as FcWatchControlHelper serves them: each flag set here is a
 * setting or function the helper carries out on the watch; those that the SDK refuses on a watch
 * without the feature follow the device info that the watch reported.
 */
class FcWatchConfigWarp {
    private val info = getFcSDK(HyApplication.getInstance()).connector.configFeature().deviceInfo

    val watchConfig: WatchConfig = WatchConfig().apply {
        isSupportSport = true
        isSupportSportTargetSetting = true
        isSupportSportHeartWarning = true
        isSupportHeartWarning = true
        isSupportSpo2 = info.isSupportFeature(Feature.OXYGEN)
        isSupportAllDaySpo2 = info.isSupportFeature(Feature.ISOLATE_MONITOR_CONFIG)
        isSupportPressureCheck = info.isSupportFeature(Feature.PRESSURE)
        isSupportWomenHealth = info.isSupportFeature(Feature.WOMEN_HEALTH)
        isSupportSyncAlarmInfo = true
        isSupportSyncDeviceLongSit = true
        isSupportSyncDeviceDisturb = info.isSupportFeature(Feature.DND)
        isSupportDrinkReminder = true
        isSupportFindWatch = true
        isSupportRemoteCamera = true
        isSupportDevicePowerSave = info.isSupportFeature(Feature.POWER_SAVE_MODE)
        isSupportWeather = info.isSupportFeature(Feature.WEATHER)
        isSupportMusic = true
        isSupportDiyDial = info.isSupportFeature(Feature.DIAL_CUSTOM)
    }
}
