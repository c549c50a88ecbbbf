/*
 * Turns the raw feature bytes reported by a watch into a WatchConfig of capability flags.
 * Construction first sets a fixed block of defaults. It then reads bytes 0–3 and 4–7 as two
 * little-endian 32-bit words and maps single bits of each word onto flags. A null or short array
 * leaves both words at 0, so every bit-derived flag comes out false while the fixed defaults still
 * apply.
 */
package com.caldatro.haylou.service.watch.prisavan.bean

import com.brarivia.protocol.config.WatchConfig
import okhttp3.internal.and
import rf.HexUtils
import rf.LogExporter

/**
 * Only the first eight bytes of watchConfigByteArray are decoded; any later bytes appear only in
 * the hex log.
 */
class PrisaVanWatchConfigWarp(val watchConfigByteArray: ByteArray? = null) {
    /**
     * Filled entirely during init and never reassigned.
     */
    val watchConfig: WatchConfig


    init {
        // The flags in this first block are fixed and never depend on the bytes the watch sends.
        watchConfig = WatchConfig()
        //默认隐藏
        watchConfig.isHiddenBrightMenu = true
        watchConfig.isHiddenNoDisturbMenu = true
        watchConfig.isSupportOnceAlarm = true
        watchConfig.isSupportWomenHealth = true
        watchConfig.isSupportMultiLanguage = true
        watchConfig.isSupportSpo2 = true
        watchConfig.isSupportHeartWarning = true
        watchConfig.isSupportSyncAlarmInfo = true
        watchConfig.isSupportPressureCheck = true
        watchConfig.isSupportDailySport = true
        watchConfig.isSupportSportTargetSetting = true
        watchConfig.isSupportOnlinePlate = true
        watchConfig.isSupportBTCall = true
        watchConfig.isSupportNightBO = true
        watchConfig.isSupportActiveByHour = true
        watchConfig.isHiddenTimeFormatMenu = false

        // Both words start at 0, so the bit reads below still work when no array was parsed.
        var result = 0
        var result1 = 0
        // An array shorter than 8 bytes is skipped as a whole rather than partly read.
        if (null != watchConfigByteArray && watchConfigByteArray.size >= 8) {
            result = unsignedBytesToInt(
                watchConfigByteArray[0],
                watchConfigByteArray[1],
                watchConfigByteArray[2],
                watchConfigByteArray[3]
            )
            result1 = unsignedBytesToInt(
                watchConfigByteArray[4],
                watchConfigByteArray[5],
                watchConfigByteArray[6],
                watchConfigByteArray[7]
            )
            LogExporter.writeLog(
                "Prisavan features $result switch ${HexUtils.toHexString(watchConfigByteArray)} switch1  $result1" +
                        "  ", 4
            )
        }
        // Set to true no matter what the feature bits say, as isHiddenRaiseUpMenu is below.
        watchConfig.isSupportDiyDial = true
        // Each flag is bit n of the first word, read as (result shr n) and 1. For example, bytes
        // 01 02 00 00 give result 0x0201 = 513, which sets bit 0 (GPS) and bit 9 (WeChat) and
        // leaves every other flag false.
        watchConfig.isSupportGps = parseInt2Boolean(result shr 0 and 1)
        watchConfig.isSupportNfc = parseInt2Boolean(result shr 1 and 1)
        watchConfig.isSupportGpsDataUpdate = parseInt2Boolean(result shr 2 and 1)
        watchConfig.isSupportSport = parseInt2Boolean(result shr 3 and 1)
        watchConfig.isSupportWeChat = parseInt2Boolean(result shr 9 and 1)
        watchConfig.isSupportAliPay = parseInt2Boolean(result shr 10 and 1)
        watchConfig.isSupportSpo2Warning = parseInt2Boolean(result shr 12 and 1)
        watchConfig.isSupportWatchMenuSetting = parseInt2Boolean(result shr 13 and 1)
        watchConfig.isSupportWatchLanguageSetting = parseInt2Boolean(result shr 14 and 1)
        watchConfig.isSupportTemperatureCheck = parseInt2Boolean(result shr 17 and 1)
        watchConfig.isSupportLanguagePackageUpdate = parseInt2Boolean(result shr 20 and 1)
        watchConfig.isHiddenRaiseUpMenu = true
        watchConfig.isSupportMedicineReminder = parseInt2Boolean(result shr 28 and 1)
        watchConfig.isSupportDrinkReminder = parseInt2Boolean(result shr 29 and 1)
        watchConfig.isSupportGlobalClockReminder = parseInt2Boolean(result shr 30 and 1)
        // Bit 31 is the sign bit. shr keeps the sign, but masking with 1 still yields 0 or 1, so a
        // negative word decodes correctly.
        watchConfig.isSupportTodoListSetting = parseInt2Boolean(result shr 31 and 1)

        // The second word supplies only bits 10–21; its bits 0–9 and 22–31 are not mapped to any
        // flag.
        watchConfig.isSupportFindWatch = parseInt2Boolean(result1 shr 10 and 1)
        watchConfig.isSupportArmOffLock = parseInt2Boolean(result1 shr 11 and 1)
        watchConfig.isSupportEleCard = parseInt2Boolean(result1 shr 12 and 1)
        watchConfig.isSupportSosTelephone = parseInt2Boolean(result1 shr 13 and 1)
        watchConfig.isSupportQuickReplyMsg = parseInt2Boolean(result1 shr 14 and 1)
        watchConfig.isSupportMusic = parseInt2Boolean(result1 shr 15 and 1)
        watchConfig.isSupportAlbum = parseInt2Boolean(result1 shr 16 and 1)
        watchConfig.isSupportDynamicDiyDial = parseInt2Boolean(result1 shr 17 and 1)
        watchConfig.isSupportExerciseVoice = parseInt2Boolean(result1 shr 18 and 1)
        watchConfig.isSupportAllDaySpo2 = parseInt2Boolean(result1 shr 19 and 1)
        watchConfig.isSupportVo2Max = parseInt2Boolean(result1 shr 20 and 1)
        watchConfig.isSupportAiDial = parseInt2Boolean(result1 shr 21 and 1)
    }


    /**
     * Any nonzero value is true; every caller passes 0 or 1 after masking.
     */
    private fun parseInt2Boolean(bit: Int): Boolean {
        return bit != 0
    }

    /**
     * 解析一个字节长度的byte为0~255无符号整数
     *
     *
     * Convert one signed bytes to unsigned int
     * 01111111-127~11111111-1:-128~-1,value<0
     * 00000000~01111111:0~127,value>=0
     *
     * @param b byte数据(Source byte)
     * @return 无符号整型 unsigned int
     */
    private fun unsignedByteToInt(b: Byte): Int {
        // Masking widens the byte to Int and drops the sign extension, so byte -1 (0xFF) gives
        // 255.
        return b and 0xFF
    }

    /**
     * 解析四个字节长度的byte为整数
     *
     *
     * Convert four bytes to int
     * b0为低位, b3为高位
     *
     * @param b0 byte low
     * @param b3 byte high
     * @return int
     */
    private fun unsignedBytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
        // Each byte is made unsigned first, so 0x80 in b0 adds 128 instead of subtracting. A b3 of
        // 0x80 or more makes the whole result negative, which the bit reads in init handle
        // correctly.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) shl 8) + (unsignedByteToInt(b2) shl 16) + (unsignedByteToInt(
            b3
        ) shl 24)
    }
}
