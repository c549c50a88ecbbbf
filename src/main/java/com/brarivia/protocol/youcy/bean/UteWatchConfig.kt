/*
 * Decodes a watch's capability byte array into WatchConfig feature flags, reading one bit per flag
 * from bytes 1 through 16. Each bit is isolated by shifting its byte right and masking with 0x01,
 * and parseInt2Boolean then turns it into a Boolean.
 */
package com.brarivia.protocol.youcy.bean

import androidx.annotation.Keep

import com.brarivia.protocol.config.WatchConfig

@Keep
class UteWatchConfig(watchConfig: ByteArray?) : WatchConfig() {
    init {
        // A null array makes the !! throw a NullPointerException. An array shorter than 20 bytes
        // skips the whole block, so none of these flags is assigned here.
        if (watchConfig?.size!! >= 20) {
            uteNewMusic = parseInt2Boolean((watchConfig[6].toInt() shr 4) and 0x01)//新音乐
            uteNewTarget = parseInt2Boolean((watchConfig[5].toInt() shr 5) and 0x01)//新目标
            supportUteHumidity = parseInt2Boolean((watchConfig[3].toInt() shr 3) and 0x01)//支持湿度
            // Example: if byte 6 is 0x23 (bits 0, 1 and 5), supportMultiLanguage, supportNfc and
            // supportBTCall become true, while supportGpsDataUpdate (bit 2) and uteNewMusic (bit
            // 4) become false.
            supportMultiLanguage = parseInt2Boolean(watchConfig[6].toInt() and 0x01) //基础多语言
            supportNfc = parseInt2Boolean((watchConfig[6].toInt() shr 1) and 0x01)//NFC 功能
            supportGpsDataUpdate = parseInt2Boolean((watchConfig[6].toInt() shr 2) and 0x01) //GPS定位数据实时更新，为“1”支持，为“0”不支持
            supportWatchUpdateLanguageInLocal =
                parseInt2Boolean((watchConfig[8].toInt() shr 4) and 0x01) //支持手表原生多语言翻译内置在本地
            supportSport = parseInt2Boolean((watchConfig[8].toInt() shr 6) and 0x01) //运动功能
            supportQueryWatchLanguage = parseInt2Boolean((watchConfig[13].toInt() shr 5) and 0x01) //手表主动查询语言
            supportMultiLanguageShow = parseInt2Boolean((watchConfig[16].toInt() shr 3) and 0x01) //手表支持多语言显示
            supportGps = parseInt2Boolean((watchConfig[16].toInt() shr 1) and 0x01) //手表支持显示gps标识
            supportSpo2 = parseInt2Boolean((watchConfig[7].toInt() shr 6) and 0x01) //手表支持SPO2功能
            // toInt() sign-extends a byte, so 0x80 becomes -128. Shifting right by 7 gives -1, and
            // the mask still leaves 1, so bit 7 reads correctly.
            supportWomenHealth = parseInt2Boolean((watchConfig[12].toInt() shr 7) and 0x01)//女性健康
            supportUte100Sport = parseInt2Boolean((watchConfig[3].toInt() shr 5) and 0x01)//是否支持100种运动
            hideAlarm = parseInt2Boolean(watchConfig[4].toInt() and 0x01)//手表是否需要隐藏App闹钟提醒UI
            supportBTCall = parseInt2Boolean((watchConfig[6].toInt() shr 5) and 0x01)//是否支持经典蓝牙通话
            supportHeartWarning = parseInt2Boolean((watchConfig[9].toInt() shr 3) and 0x01)//手表支持心率警告
            supportSosTelephone = parseInt2Boolean((watchConfig[1].toInt() shr 1) and 0x01)//手表支持 SOS 紧急联系人拨打电话
            supportQuickReplyMsg = parseInt2Boolean((watchConfig[3].toInt() shr 1) and 0x01)//手表是否支持快捷回复信息
            supportUteWeatherCity = parseInt2Boolean((watchConfig[4].toInt() shr 7) and 0x01)
        }
    }

    private fun parseInt2Boolean(value: Int): Boolean {
        return value != 0
    }

}
