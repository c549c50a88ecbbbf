package com.caldatro.haylou.service.watch.crp.bean

import android.annotation.SuppressLint
import com.brarivia.protocol.config.WatchConfig
import rf.HexUtils
import rf.LogExporter

@SuppressLint("ParcelCreator")
class CrpWatchConfigWarp(watchConfigByte: ByteArray? = null) {
    val watchConfig: WatchConfig = WatchConfig()

    /**
     * Most capabilities are fixed here whatever bytes are passed. Only the six flags read from
     * feature or switch1 depend on the device data.
     */
    init {
        watchConfig.onlyDrinkReminderOpen = true  // 仅支持喝水
        watchConfig.supportReminderDetails = false  // 支持 event 详情显示
        watchConfig.isCustomWatchband = true
        watchConfig.supportSportTime = true
        watchConfig.hiddenBrightMenu = true
        watchConfig.hiddenNoDisturbMenu = true
        watchConfig.supportOnceAlarm = true
        watchConfig.supportWomenHealth = true
        watchConfig.supportMultiLanguage = true
        watchConfig.supportSpo2 = true
        watchConfig.supportHeartWarning = false
        watchConfig.supportSportHeartWarning = true
        watchConfig.supportSyncAlarmInfo = true
        watchConfig.supportPressureCheck = true
        watchConfig.supportDailySport = false
        watchConfig.supportSportTargetSetting = true
        watchConfig.supportOnlinePlate = true
        watchConfig.isSupportBTCall = true
        watchConfig.supportNightBO = false
        watchConfig.isSupportActiveByHour = false
        watchConfig.setHiddenTimeFormatMenu(false)
        watchConfig.supportSyncDeviceLongSit = true
        watchConfig.isSupportAlarmLabel = false
        var feature = 0
        var switch: Int
        var switch1 = 0
        // A null array or one shorter than 8 bytes leaves feature and switch1 at 0. Every
        // bit-derived flag below then becomes false.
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
            // switch equals feature in both branches. Bits 17 and 20 of bytes 0–3 set temperature
            // and language package. Bits 15, 16, 18 and 20 of bytes 4–7 set music, album, exercise
            // voice and VO2 max.
            switch = feature
            LogExporter.writeLog("Prisavan features $feature ${HexUtils.toHexString(watchConfigByte)} switch $switch" +" switch1  "+ "$switch1"+"  ", 4)
        } else {
            switch = feature
        }
        watchConfig.supportDiyDial = true
        watchConfig.supportGps = true
        watchConfig.isSupportNfc = false //Nfc 模块
        watchConfig.isSupportGpsDataUpdate = true
        watchConfig.supportSport = true
        watchConfig.isSupportWeChat = false
        watchConfig.isSupportAliPay = false
        watchConfig.supportSpo2Warning = false
        watchConfig.supportWatchMenuSetting = false
        watchConfig.supportWatchLanguageSetting = false
        watchConfig.supportTemperatureCheck = parseInt2Boolean(  switch shr 17 and 0x00000001)
        watchConfig.supportLanguagePackageUpdate = parseInt2Boolean( switch shr 20 and 0x00000001)
        watchConfig.supportMedicineReminder = false
        watchConfig.hiddenRaiseUpMenu = false
        watchConfig.supportDrinkReminder =true
        watchConfig.supportGlobalClockReminder = true
        watchConfig.supportTodoListSetting = false
        watchConfig.supportFindWatch = true
        watchConfig.isSupportArmOffLock = false
        watchConfig.isSupportEleCard = true
        watchConfig.isSupportSosTelephone = true
        watchConfig.isSupportQuickReplyMsg = false
        watchConfig.supportMusic = parseInt2Boolean( switch1 shr 15 and 0x00000001)
        watchConfig.supportAlbum = parseInt2Boolean( switch1 shr 16 and 0x00000001)
        watchConfig.supportDynamicDiyDial = true
        watchConfig.setSupportExerciseVoice(parseInt2Boolean( switch1 shr 18 and 0x00000001))
        watchConfig.supportAllDaySpo2 = true
        watchConfig.supportVo2Max = parseInt2Boolean( switch1 shr 20 and 0x00000001)
    }


    private fun parseInt2Boolean(int: Int): Boolean{
        return int != 0
    }

    private fun unsignedByteToInt(b: Byte): Int {
        // Masking drops sign extension, so byte 0xFF gives 255 rather than -1.
        return b.toInt() and 0xFF
    }

    private fun unsignedBytesToInt(
        b0: Byte,
        b1: Byte,
        b2: Byte,
        b3: Byte
    ): Int {
        // Little-endian: byte 0 is the lowest. Bytes 01 00 02 00 give 1 + (2 shl 16) = 0x20001,
        // and bit 17 is set. A byte 3 above 0x7F makes the Int negative, but each "and 1" still
        // isolates one bit.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) shl 8)+ (unsignedByteToInt(b2) shl 16)+(unsignedByteToInt(b3) shl 24)
    }

}
