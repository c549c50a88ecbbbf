package com.brarivia.protocol.haylou.bean

import androidx.annotation.Keep
import com.brarivia.protocol.config.WatchConfig

@Keep
class HaylouWatchConfigWarp(watchConfig: Int, watchConfig1: Int) {
    val watchConfigBean = WatchConfig()

    private fun parseInt2Boolean(it: Int): Boolean {
        return it != 0
    }

    /**
     * Each flag is one bit, with bit 0 the lowest. For example, watchConfig = 0x109 sets
     * supportGps (bit 0), supportSport (bit 3) and supportSpo2 (bit 8).
     */
    init {
        // This flag is always true and comes from no bit.
        watchConfigBean.supportOnlinePlate = true
        watchConfigBean.supportGps = parseInt2Boolean((watchConfig shr 0) and 1)
        watchConfigBean.supportNfc = parseInt2Boolean((watchConfig shr 1) and 1)
        watchConfigBean.supportGpsDataUpdate = parseInt2Boolean((watchConfig shr 2) and 1)
        watchConfigBean.supportSport = parseInt2Boolean((watchConfig shr 3) and 1)
        // Bits 4 to 7 of watchConfig are not read.
        watchConfigBean.supportSpo2 = parseInt2Boolean((watchConfig shr 8) and 1)
        watchConfigBean.supportWeChat = parseInt2Boolean((watchConfig shr 9) and 1)
        watchConfigBean.supportAliPay = parseInt2Boolean((watchConfig shr 10) and 1)
        watchConfigBean.supportHeartWarning = parseInt2Boolean((watchConfig shr 11) and 1)
        watchConfigBean.supportSpo2Warning = parseInt2Boolean((watchConfig shr 12) and 1)
        watchConfigBean.supportWatchMenuSetting = parseInt2Boolean((watchConfig shr 13) and 1)
        watchConfigBean.supportWatchLanguageSetting = parseInt2Boolean((watchConfig shr 14) and 1)
        watchConfigBean.supportSyncAlarmInfo = parseInt2Boolean((watchConfig shr 15) and 1)
        watchConfigBean.supportPressureCheck = parseInt2Boolean((watchConfig shr 16) and 1)
        watchConfigBean.supportTemperatureCheck = parseInt2Boolean((watchConfig shr 17) and 1)
        watchConfigBean.supportWomenHealth = parseInt2Boolean((watchConfig shr 18) and 1)
        watchConfigBean.supportOnceAlarm = parseInt2Boolean((watchConfig shr 19) and 1)
        watchConfigBean.supportLanguagePackageUpdate = parseInt2Boolean((watchConfig shr 20) and 1)
        watchConfigBean.hiddenRaiseUpMenu = parseInt2Boolean((watchConfig shr 21) and 1)
        watchConfigBean.hiddenNoDisturbMenu = parseInt2Boolean((watchConfig shr 22) and 1)
        watchConfigBean.hiddenBrightMenu = parseInt2Boolean((watchConfig shr 23) and 1)
        watchConfigBean.hiddenTimeFormatMenu = parseInt2Boolean((watchConfig shr 24) and 1)
        watchConfigBean.supportDailySport = parseInt2Boolean((watchConfig shr 25) and 1)
        watchConfigBean.supportSportTargetSetting = parseInt2Boolean((watchConfig shr 26) and 1)
        watchConfigBean.supportRemoteCamera = parseInt2Boolean((watchConfig shr 27) and 1)
        watchConfigBean.supportMedicineReminder= parseInt2Boolean((watchConfig shr 28) and 1)
        watchConfigBean.supportDrinkReminder= parseInt2Boolean((watchConfig shr 29) and 1)
        watchConfigBean.supportGlobalClockReminder= parseInt2Boolean((watchConfig shr 30) and 1)
        // shr on a negative Int fills with sign bits, but masking with 1 still isolates bit 31.
        watchConfigBean.supportTodoListSetting= parseInt2Boolean((watchConfig shr 31) and 1)
        // Bit 7 of watchConfig1 is not read. Bit 6 is read further down, out of order.
        watchConfigBean.supportDiyDial = parseInt2Boolean((watchConfig1 shr 0) and 1)
        watchConfigBean.supportOppoDiyDial = parseInt2Boolean((watchConfig1 shr 1) and 1)
        watchConfigBean.supportDevicePowerSave = parseInt2Boolean((watchConfig1 shr 2) and 1)
        watchConfigBean.supportActiveByHour = parseInt2Boolean((watchConfig1 shr 3) and 1)
        watchConfigBean.supportSleepNap= parseInt2Boolean((watchConfig1 shr 4) and 1)
        watchConfigBean.supportBTCall= parseInt2Boolean((watchConfig1 shr 5) and 1)
        watchConfigBean.supportSleepRemSetting= parseInt2Boolean((watchConfig1 shr 8) and 1)
        watchConfigBean.supportAllDaySpo2= parseInt2Boolean((watchConfig1 shr 9) and 1)
        watchConfigBean.supportFindWatch= parseInt2Boolean((watchConfig1 shr 10) and 1)
        watchConfigBean.supportStressWarn= parseInt2Boolean((watchConfig1 shr 11) and 1)
        watchConfigBean.supportArmOffLock= parseInt2Boolean((watchConfig1 shr 6) and 1)
        watchConfigBean.supportNewSleepType9= parseInt2Boolean((watchConfig1 shr 12) and 1)
    }

}
