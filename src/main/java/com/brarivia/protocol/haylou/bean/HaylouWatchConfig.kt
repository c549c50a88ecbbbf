/*
 * Decodes two integer capability bitmasks from a watch into the boolean feature flags inherited
 * from WatchConfig. Each flag takes one bit: the mask is shifted right by the bit's index, masked
 * with 0x01 and turned into a Boolean by parseInt2Boolean. The first mask fills bits 0-3 and 8-31,
 * and the second fills bits 0-6 and 8-12. Bits not named here are ignored, and all decoding
 * happens once, in the constructor.
 */
package com.brarivia.protocol.haylou.bean

import androidx.annotation.Keep

import com.brarivia.protocol.config.WatchConfig

@Keep
class HaylouWatchConfig(watchConfig: Int, configOut: Int) : WatchConfig() {

    init {
        // Set to true for every instance, whatever either mask holds.
        supportOnlinePlate = true
        // Example: watchConfig = 0x109 has bits 0, 3 and 8 set, so supportGps, supportSport and
        // supportSpo2 become true and the other flags from this mask become false.
        supportGps = parseInt2Boolean(watchConfig and 0x01)
        supportNfc = parseInt2Boolean((watchConfig shr 1) and 0x01)
        supportGpsDataUpdate = parseInt2Boolean((watchConfig shr 2) and 0x01)
        supportSport = parseInt2Boolean((watchConfig shr 3) and 0x01)
        supportSpo2 = parseInt2Boolean((watchConfig shr 8) and 0x01)
        supportWeChat = parseInt2Boolean((watchConfig shr 9) and 0x01)
        supportAliPay = parseInt2Boolean((watchConfig shr 10) and 0x01)
        supportHeartWarning = parseInt2Boolean((watchConfig shr 11) and 0x01)
        supportSpo2Warning = parseInt2Boolean((watchConfig shr 12) and 0x01)
        supportWatchMenuSetting = parseInt2Boolean((watchConfig shr 13) and 0x01)
        supportWatchLanguageSetting = parseInt2Boolean((watchConfig shr 14) and 0x01)
        supportSyncAlarmInfo = parseInt2Boolean((watchConfig shr 15) and 0x01)
        supportPressureCheck = parseInt2Boolean((watchConfig shr 16) and 0x01)
        supportTemperatureCheck = parseInt2Boolean((watchConfig shr 17) and 0x01)
        supportWomenHealth = parseInt2Boolean((watchConfig shr 18) and 0x01)
        supportOnceAlarm = parseInt2Boolean((watchConfig shr 19) and 0x01)
        supportLanguagePackageUpdate = parseInt2Boolean((watchConfig shr 20) and 0x01)
        hiddenRaiseUpMenu = parseInt2Boolean((watchConfig shr 21) and 0x01)
        hiddenNoDisturbMenu = parseInt2Boolean((watchConfig shr 22) and 0x01)
        hiddenBrightMenu = parseInt2Boolean((watchConfig shr 23) and 0x01)
        hiddenTimeFormatMenu = parseInt2Boolean((watchConfig shr 24) and 0x01)
        supportDailySport = parseInt2Boolean((watchConfig shr 25) and 0x01)
        supportSportTargetSetting = parseInt2Boolean((watchConfig shr 26) and 0x01)
        supportRemoteCamera = parseInt2Boolean((watchConfig shr 27) and 0x01)
        supportMedicineReminder = parseInt2Boolean((watchConfig shr 28) and 0x01)
        supportDrinkReminder = parseInt2Boolean((watchConfig shr 29) and 0x01)
        supportGlobalClockReminder = parseInt2Boolean((watchConfig shr 30) and 0x01)
        // Bit 31 is the Int sign bit. shr keeps the sign, so a negative mask shifts to -1, and
        // masking with 0x01 still yields 1, making the flag true.
        supportTodoListSetting = parseInt2Boolean((watchConfig shr 31) and 0x01)

        //configOut
        supportDiyDial = parseInt2Boolean(configOut and 0x01)
        supportOppoDiyDial = parseInt2Boolean((configOut shr 1) and 0x01)
        supportDevicePowerSave = parseInt2Boolean((configOut shr 2) and 0x01)
        supportActiveByHour = parseInt2Boolean((configOut shr 3) and 0x01)
        supportSleepNap = parseInt2Boolean((configOut shr 4) and 0x01)
        supportBTCall = parseInt2Boolean((configOut shr 5) and 0x01)
        supportSleepRemSetting = parseInt2Boolean((configOut shr 8) and 0x01)
        supportAllDaySpo2 = parseInt2Boolean((configOut shr 9) and 0x01)
        supportFindWatch = parseInt2Boolean((configOut shr 10) and 0x01)
        supportStressWarn = parseInt2Boolean((configOut shr 11) and 0x01)
        // Bit 6 is read out of order here, but each flag depends only on its own bit, so the order
        // of these assignments does not change the result.
        supportArmOffLock = parseInt2Boolean((configOut shr 6) and 0x01)
        supportNewSleepType9 = parseInt2Boolean((configOut shr 12) and 0x01)


    }

    /**
     * Treats any non-zero value as true. Callers mask to a single bit first, so it only sees 0 or
     * 1.
     */
    private fun parseInt2Boolean(value: Int): Boolean {
        return value != 0
    }

}
