/*
 * Turns an optional byte array reported by a watch into a filled WatchConfig. Most capability
 * flags get fixed values, while six are read from bits of two 32-bit words unpacked from the first
 * eight bytes. All of this happens once, in the constructor, and afterwards callers only read
 * watchConfig. If the array is null or shorter than eight bytes, both words stay 0, so every
 * bit-derived flag ends up false.
 */
package com.caldatro.haylou.service.watch.crp.bean

import android.annotation.SuppressLint
import com.brarivia.protocol.config.WatchConfig
import rf.HexUtils
import rf.LogExporter

@SuppressLint("ParcelCreator")
class CrpWatchConfigWarp(watchConfigByte: ByteArray? = null) {
    /**
     * Created and filled during construction; this class never changes it afterwards.
     */
    val watchConfig: WatchConfig = WatchConfig()

    init {
        watchConfig.isOnlyDrinkReminderOpen = true  // 仅支持喝水
        watchConfig.isSupportReminderDetails = false  // 支持 event 详情显示
        watchConfig.isCustomWatchband = true
        watchConfig.isSupportSportTime = true
        watchConfig.isHiddenBrightMenu = true
        watchConfig.isHiddenNoDisturbMenu = true
        watchConfig.isSupportOnceAlarm = true
        watchConfig.isSupportWomenHealth = true
        watchConfig.isSupportMultiLanguage = true
        watchConfig.isSupportSpo2 = true
        watchConfig.isSupportHeartWarning = false
        watchConfig.isSupportSportHeartWarning = true
        watchConfig.isSupportSyncAlarmInfo = true
        watchConfig.isSupportPressureCheck = true
        watchConfig.isSupportDailySport = false
        watchConfig.isSupportSportTargetSetting = true
        watchConfig.isSupportOnlinePlate = true
        watchConfig.isSupportBTCall = true
        watchConfig.isSupportNightBO = false
        watchConfig.isSupportActiveByHour = false
        watchConfig.isHiddenTimeFormatMenu = false
        watchConfig.isSupportSyncDeviceLongSit = true
        watchConfig.isSupportAlarmLabel = false
        // feature and switch1 start at 0 so the bit tests below still run when no usable bytes
        // arrive.
        var feature = 0
        var switch: Int
        var switch1 = 0
        // Eight bytes are needed because two four-byte words are read; any extra bytes are
        // ignored.
        if (watchConfigByte != null && watchConfigByte.size >= 8) {
            feature =
                unsignedBytesToInt(
                    watchConfigByte[0],
                    watchConfigByte[1],
                    watchConfigByte[2],
                    watchConfigByte[3]
                )
            switch1 =
                unsignedBytesToInt(
                    watchConfigByte[4],
                    watchConfigByte[5],
                    watchConfigByte[6],
                    watchConfigByte[7]
                )
            // switch equals feature on both branches, and the first-word flag tests below read it
            // through switch.
            switch = feature
            LogExporter.writeLog("Prisavan features $feature ${HexUtils.toHexString(watchConfigByte)} switch $switch" +" switch1  "+ "$switch1"+"  ", 4)
        } else {
            switch = feature
        }
        watchConfig.isSupportDiyDial = true
        watchConfig.isSupportGps = true
        watchConfig.isSupportNfc = false //Nfc 模块
        watchConfig.isSupportGpsDataUpdate = true
        watchConfig.isSupportSport = true
        watchConfig.isSupportWeChat = false
        watchConfig.isSupportAliPay = false
        watchConfig.isSupportSpo2Warning = false
        watchConfig.isSupportWatchMenuSetting = false
        watchConfig.isSupportWatchLanguageSetting = false
        // Bit 17 of the first word: byte 2 equal to 0x02 gives 0x20000, so shr 17 and 1 yields 1
        // and the flag becomes true.
        watchConfig.isSupportTemperatureCheck = parseInt2Boolean(  switch shr 17 and 0x00000001)
        watchConfig.isSupportLanguagePackageUpdate = parseInt2Boolean( switch shr 20 and 0x00000001)
        watchConfig.isSupportMedicineReminder = false
        watchConfig.isHiddenRaiseUpMenu = false
        watchConfig.isSupportDrinkReminder =true
        watchConfig.isSupportGlobalClockReminder = true
        watchConfig.isSupportTodoListSetting = false
        watchConfig.isSupportFindWatch = true
        watchConfig.isSupportArmOffLock = false
        watchConfig.isSupportEleCard = true
        watchConfig.isSupportSosTelephone = true
        watchConfig.isSupportQuickReplyMsg = false
        // These flags come from the second word (bytes 4 to 7), using bits 15, 16, 18 and 20.
        watchConfig.isSupportMusic = parseInt2Boolean( switch1 shr 15 and 0x00000001)
        watchConfig.isSupportAlbum = parseInt2Boolean( switch1 shr 16 and 0x00000001)
        watchConfig.isSupportDynamicDiyDial = true
        watchConfig.isSupportExerciseVoice = parseInt2Boolean( switch1 shr 18 and 0x00000001)
        watchConfig.isSupportAllDaySpo2 = true
        watchConfig.isSupportVo2Max = parseInt2Boolean( switch1 shr 20 and 0x00000001)
    }


    private fun parseInt2Boolean(int: Int): Boolean{
        return int != 0
    }

    /**
     * Masking with 0xFF stops sign extension, so byte -1 becomes 255 rather than -1.
     */
    private fun unsignedByteToInt(b: Byte): Int {
        return b.toInt() and 0xFF
    }

    /**
     * Combines four bytes with b0 as the lowest; bytes 0x01, 0x00, 0x02, 0x00 give 1 + 0x20000 =
     * 131073.
     */
    private fun unsignedBytesToInt(
        b0: Byte,
        b1: Byte,
        b2: Byte,
        b3: Byte
    ): Int {
        // When b3 is 0x80 or above the result is negative, but the shr-and-mask tests still
        // isolate each single bit.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) shl 8)+ (unsignedByteToInt(b2) shl 16)+(unsignedByteToInt(b3) shl 24)
    }

}
