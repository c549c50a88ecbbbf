/*
 * Builds the feature flags for one watch family from an optional capability byte array. The init
 * block sets most flags to fixed values. When at least eight bytes arrive, it packs bytes 0–3 and
 * 4–7 into two little-endian ints and reads six flags from single bits of them. With null or
 * shorter input both ints stay 0, so those six flags come out false.
 */
package com.caldatro.haylou.service.watch.crp.bean

import android.annotation.SuppressLint

import com.brarivia.protocol.config.WatchConfig

import da.ByteUtils

import okhttp3.internal.and

import u1.LogUtils

@SuppressLint("ParcelCreator")
class CrpWatchConfig(watchConfig: ByteArray? = null) : WatchConfig() {

    private  fun parseInt2Boolean(int: Int): Boolean {
        return int != 0
    }

    private fun unsignedByteToInt(b: Byte): Int {
        // Widens the byte and strips sign extension, so a byte of -1 yields 255 rather than -1.
        return b and 0xff
    }

    // 小端序：b0 为最低字节
    private fun unsignedBytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
        // Each byte is shifted into its own position and the results are summed. The positions
        // never overlap, so the sum equals a bitwise OR. Bytes 0x00, 0x00, 0x02, 0x00 give
        // 0x00020000 = 131072, which has bit 17 set. A top byte of 0x80 or more makes the Int
        // negative, but the single-bit tests below still read every bit correctly.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) shl 8) + (unsignedByteToInt(b2) shl 16) + (unsignedByteToInt(b3) shl 24)
    }
    init {
        var switch = 0
        var switch1 = 0
        supportReminderDetails = false
        customWatchband = true
        supportSportTime = true

        hiddenBrightMenu = true
        hiddenNoDisturbMenu = true

        supportOnceAlarm = true
        supportWomenHealth = true
        supportMultiLanguage = true
        supportSpo2 = true
        supportHeartWarning = false
        supportSportHeartWarning = true //运动心率告警
        supportSyncAlarmInfo = true
        supportPressureCheck = true
        supportDailySport = false
        supportSportTargetSetting = true

        supportOnlinePlate = true
        supportBTCall = true
        supportNightBO = false
        supportActiveByHour = false
        hiddenTimeFormatMenu = false //显示 24 12 小时制

        supportSyncDeviceLongSit = true

        supportAlarmLabel = false

        // Bytes past the eighth are only logged, never decoded.
        if (watchConfig != null && watchConfig.size >= 8) {
            // 前8个字节组成两个功能开关
            switch = unsignedBytesToInt(watchConfig[0], watchConfig[1], watchConfig[2], watchConfig[3])
            switch1 = unsignedBytesToInt(watchConfig[4], watchConfig[5], watchConfig[6], watchConfig[7])
            LogUtils.log("Prisavan features " + ByteUtils.bytesToString(watchConfig) + " switch " + switch + " switch1  " + switch1 + "  ")
        }

        supportDiyDial = true
        supportGps = true
        supportNfc = false
        supportGpsDataUpdate = true
        supportSport = true
        supportWeChat = false
        supportAliPay = false
        supportSpo2Warning = false
        supportWatchMenuSetting = false
        supportWatchLanguageSetting = false
        // Bit 17 of the first word, so the 131072 example above makes this true.
        supportTemperatureCheck = parseInt2Boolean(switch shr 17 and 0x0001)
        //bit20 语言包升级
        supportLanguagePackageUpdate = parseInt2Boolean(switch shr 20 and 0x0001)
        hiddenRaiseUpMenu = false
        supportMedicineReminder = false
        supportDrinkReminder = true
        supportGlobalClockReminder = true
        supportTodoListSetting = false
        supportFindWatch = true
        supportArmOffLock = false
        supportEleCard = true
        supportSosTelephone = true//sos功能
        supportQuickReplyMsg = false
        // Bits 15, 16, 18 and 20 of the second word set music, album, exercise voice and VO2 max.
        // The other flags in this block are fixed whatever the input.
        supportMusic = parseInt2Boolean(switch1 shr 15 and 0x0001)
        supportAlbum = parseInt2Boolean(switch1 shr 16 and 0x0001)
        supportDynamicDiyDial = true
        supportExerciseVoice = parseInt2Boolean(switch1 shr 18 and 0x0001)
        supportAllDaySpo2 = true
        supportVo2Max = parseInt2Boolean(switch1 shr 20 and 0x0001)
    }

}
