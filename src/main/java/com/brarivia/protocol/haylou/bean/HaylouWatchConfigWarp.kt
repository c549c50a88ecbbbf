/*
 * Unpacks two 32-bit capability masks into one WatchConfig object, built once in the init block
 * and exposed as watchConfigBean. The first mask covers the main feature flags and menu-hiding
 * flags. The second mask covers later additions such as custom dials, power saving, Bluetooth
 * calls and extra sleep and Spo2 options. Each flag is read independently, so bit order in the
 * code does not matter. Any bit that no line reads has no effect on the result.
 */
package com.brarivia.protocol.haylou.bean

import androidx.annotation.Keep
import com.brarivia.protocol.config.WatchConfig

@Keep
class HaylouWatchConfigWarp(watchConfig: Int, watchConfig1: Int) {
    val watchConfigBean = WatchConfig()

    /**
     * Any nonzero value counts as true, though callers here only ever pass 0 or 1.
     */
    private fun parseInt2Boolean(it: Int): Boolean {
        return it != 0
    }

    /**
     * Each line shifts the mask right and keeps the lowest bit. For example, watchConfig = 0x101
     * sets isSupportGps (bit 0) and isSupportSpo2 (bit 8), with every other first-mask flag false.
     */
    init {
        // Set unconditionally; no mask bit controls online plate support.
        watchConfigBean.isSupportOnlinePlate = true
        watchConfigBean.isSupportGps = parseInt2Boolean((watchConfig shr 0) and 1)
        watchConfigBean.isSupportNfc = parseInt2Boolean((watchConfig shr 1) and 1)
        watchConfigBean.isSupportGpsDataUpdate = parseInt2Boolean((watchConfig shr 2) and 1)
        watchConfigBean.isSupportSport = parseInt2Boolean((watchConfig shr 3) and 1)
        watchConfigBean.isSupportSpo2 = parseInt2Boolean((watchConfig shr 8) and 1)
        watchConfigBean.isSupportWeChat = parseInt2Boolean((watchConfig shr 9) and 1)
        watchConfigBean.isSupportAliPay = parseInt2Boolean((watchConfig shr 10) and 1)
        watchConfigBean.isSupportHeartWarning = parseInt2Boolean((watchConfig shr 11) and 1)
        watchConfigBean.isSupportSpo2Warning = parseInt2Boolean((watchConfig shr 12) and 1)
        watchConfigBean.isSupportWatchMenuSetting = parseInt2Boolean((watchConfig shr 13) and 1)
        watchConfigBean.isSupportWatchLanguageSetting = parseInt2Boolean((watchConfig shr 14) and 1)
        watchConfigBean.isSupportSyncAlarmInfo = parseInt2Boolean((watchConfig shr 15) and 1)
        watchConfigBean.isSupportPressureCheck = parseInt2Boolean((watchConfig shr 16) and 1)
        watchConfigBean.isSupportTemperatureCheck = parseInt2Boolean((watchConfig shr 17) and 1)
        watchConfigBean.isSupportWomenHealth = parseInt2Boolean((watchConfig shr 18) and 1)
        watchConfigBean.isSupportOnceAlarm = parseInt2Boolean((watchConfig shr 19) and 1)
        watchConfigBean.isSupportLanguagePackageUpdate = parseInt2Boolean((watchConfig shr 20) and 1)
        watchConfigBean.isHiddenRaiseUpMenu = parseInt2Boolean((watchConfig shr 21) and 1)
        watchConfigBean.isHiddenNoDisturbMenu = parseInt2Boolean((watchConfig shr 22) and 1)
        watchConfigBean.isHiddenBrightMenu = parseInt2Boolean((watchConfig shr 23) and 1)
        watchConfigBean.isHiddenTimeFormatMenu = parseInt2Boolean((watchConfig shr 24) and 1)
        watchConfigBean.isSupportDailySport = parseInt2Boolean((watchConfig shr 25) and 1)
        watchConfigBean.isSupportSportTargetSetting = parseInt2Boolean((watchConfig shr 26) and 1)
        watchConfigBean.isSupportRemoteCamera = parseInt2Boolean((watchConfig shr 27) and 1)
        watchConfigBean.isSupportMedicineReminder= parseInt2Boolean((watchConfig shr 28) and 1)
        watchConfigBean.isSupportDrinkReminder= parseInt2Boolean((watchConfig shr 29) and 1)
        watchConfigBean.isSupportGlobalClockReminder= parseInt2Boolean((watchConfig shr 30) and 1)
        // shr is an arithmetic shift, so a negative mask sign-extends, but masking with 1 still
        // yields 0 or 1; bit 31 therefore reads correctly.
        watchConfigBean.isSupportTodoListSetting= parseInt2Boolean((watchConfig shr 31) and 1)
        watchConfigBean.isSupportDiyDial = parseInt2Boolean((watchConfig1 shr 0) and 1)
        watchConfigBean.isSupportOppoDiyDial = parseInt2Boolean((watchConfig1 shr 1) and 1)
        watchConfigBean.isSupportDevicePowerSave = parseInt2Boolean((watchConfig1 shr 2) and 1)
        watchConfigBean.isSupportActiveByHour = parseInt2Boolean((watchConfig1 shr 3) and 1)
        watchConfigBean.isSupportSleepNap= parseInt2Boolean((watchConfig1 shr 4) and 1)
        watchConfigBean.isSupportBTCall= parseInt2Boolean((watchConfig1 shr 5) and 1)
        watchConfigBean.isSupportSleepRemSetting= parseInt2Boolean((watchConfig1 shr 8) and 1)
        watchConfigBean.isSupportAllDaySpo2= parseInt2Boolean((watchConfig1 shr 9) and 1)
        watchConfigBean.isSupportFindWatch= parseInt2Boolean((watchConfig1 shr 10) and 1)
        watchConfigBean.isSupportStressWarn= parseInt2Boolean((watchConfig1 shr 11) and 1)
        // Reads bit 6 even though it appears after bit 11; the order of assignments has no effect.
        watchConfigBean.isSupportArmOffLock= parseInt2Boolean((watchConfig1 shr 6) and 1)
        watchConfigBean.isSupportNewSleepType9= parseInt2Boolean((watchConfig1 shr 12) and 1)
    }

}
