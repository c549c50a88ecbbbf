/*
 * Derives a watch's feature flags from an optional capability byte array. The init block first
 * sets a fixed group of flags. When at least eight bytes exist, it combines bytes 0–3 and 4–7 into
 * two little-endian ints. All but two of the flags assigned after that step come from single bits
 * of those ints. On null or short input both ints stay 0, so every bit-derived flag reads false.
 */
package com.caldatro.haylou.service.watch.prisavan.bean

import com.brarivia.protocol.config.WatchConfig

import da.ByteUtils

import okhttp3.internal.and

import u1.LogUtils

class PrisaVanWatchConfig(watchConfig:ByteArray?= null) : WatchConfig (){


    private  fun parseInt2Boolean(int: Int): Boolean {
        return int != 0
    }

    private fun unsignedByteToInt(b: Byte): Int {
        // Masking with 0xff keeps the byte in the range 0..255, so 0x80 (-128) becomes 128.
        return b and 0xff
    }

    // 小端序：b0 为最低字节
    private fun unsignedBytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
        // Bytes 0x08, 0x02, 0x00, 0x00 give 8 + (2 shl 8) = 520. That sets bit 3 (sport) and bit 9
        // (WeChat) in the first word.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) shl 8) + (unsignedByteToInt(b2) shl 16) + (unsignedByteToInt(b3) shl 24)
    }

    init {
        var switch = 0
        var switch1 = 0
        hiddenBrightMenu = true
        hiddenNoDisturbMenu = true
        supportOnceAlarm = true
        supportWomenHealth = true
        supportMultiLanguage = true
        supportSpo2 = true
        supportHeartWarning = true
        supportSyncAlarmInfo = true
        supportPressureCheck = true
        supportDailySport = true
        supportSportTargetSetting = true
        supportOnlinePlate = true
        supportBTCall = true
        supportNightBO = true
        supportActiveByHour = true
        hiddenTimeFormatMenu = false
        // Any bytes beyond the eighth are logged but not decoded.
        if (watchConfig != null && watchConfig.size >= 8) {
            // 前8个字节组成两个功能开关
            switch = unsignedBytesToInt(watchConfig[0], watchConfig[1], watchConfig[2], watchConfig[3])
            switch1 = unsignedBytesToInt(watchConfig[4], watchConfig[5], watchConfig[6], watchConfig[7])
            LogUtils.log("Prisavan features " + ByteUtils.bytesToString(watchConfig) + " switch " + switch + " switch1  " + switch1 + "  ")
        }

        supportDiyDial = true
        // Each flag tests one bit: shift it down to position 0, mask with 1, and treat nonzero as
        // true.
        supportGps = parseInt2Boolean(switch and 0x0001)
        supportNfc = parseInt2Boolean(switch shr 1 and 0x0001)
        supportGpsDataUpdate = parseInt2Boolean(switch shr 2 and 0x0001)
        supportSport = parseInt2Boolean(switch shr 3 and 0x0001)
        supportWeChat = parseInt2Boolean(switch shr 9 and 0x0001)
        supportAliPay = parseInt2Boolean(switch shr 10 and 0x0001)
        supportSpo2Warning = parseInt2Boolean(switch shr 12 and 0x0001)
        supportWatchMenuSetting = parseInt2Boolean(switch shr 13 and 0x0001)
        supportWatchLanguageSetting = parseInt2Boolean(switch shr 14 and 0x0001)
        supportTemperatureCheck = parseInt2Boolean(switch shr 17 and 0x0001)
        supportLanguagePackageUpdate = parseInt2Boolean(switch shr 20 and 0x0001)
        hiddenRaiseUpMenu = true
        supportMedicineReminder = parseInt2Boolean(switch shr 28 and 0x0001)
        supportDrinkReminder = parseInt2Boolean(switch shr 29 and 0x0001)
        supportGlobalClockReminder = parseInt2Boolean(switch shr 30 and 0x0001)
        // Bit 31 is the sign bit and shr is arithmetic, but masking with 1 after the shift still
        // yields 0 or 1.
        supportTodoListSetting = parseInt2Boolean(switch shr 31 and 0x0001)
        // In the second word, bits 10 through 20 each drive one flag, in increasing bit order.
        supportFindWatch = parseInt2Boolean(switch1 shr 10 and 0x0001)
        supportArmOffLock = parseInt2Boolean(switch1 shr 11 and 0x0001)
        supportEleCard = parseInt2Boolean(switch1 shr 12 and 0x0001)
        supportSosTelephone = parseInt2Boolean(switch1 shr 13 and 0x0001)
        supportQuickReplyMsg = parseInt2Boolean(switch1 shr 14 and 0x0001)
        supportMusic = parseInt2Boolean(switch1 shr 15 and 0x0001)
        supportAlbum = parseInt2Boolean(switch1 shr 16 and 0x0001)
        supportDynamicDiyDial = parseInt2Boolean(switch1 shr 17 and 0x0001)
        supportExerciseVoice = parseInt2Boolean(switch1 shr 18 and 0x0001)
        supportAllDaySpo2 = parseInt2Boolean(switch1 shr 19 and 0x0001)
        supportVo2Max = parseInt2Boolean(switch1 shr 20 and 0x0001)
    }



}
