package com.caldatro.haylou.service.watch.fitcloud.data

import com.brarivia.protocol.config.WatchConfig

/**
 * The FitCloud watch's capabilities, as FcWatchControlHelper serves them: each flag set here is a
 * setting or function the helper carries out on the watch.
 */
class FcWatchConfigWarp {
    val watchConfig: WatchConfig = WatchConfig().apply {
        isSupportSport = true
        isSupportSportTargetSetting = true
        isSupportSportHeartWarning = true
        isSupportHeartWarning = true
        isSupportSpo2 = true
        isSupportAllDaySpo2 = true
        isSupportPressureCheck = true
        isSupportWomenHealth = true
        isSupportSyncAlarmInfo = true
        isSupportSyncDeviceLongSit = true
        isSupportSyncDeviceDisturb = true
        isSupportDrinkReminder = true
        isSupportFindWatch = true
        isSupportRemoteCamera = true
        isSupportDevicePowerSave = true
        isSupportWeather = true
        isSupportMusic = true
    }
}
