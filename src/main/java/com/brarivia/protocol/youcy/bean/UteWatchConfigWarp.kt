/*
 * Decodes a watch feature byte array into a WatchConfig. Each flag is one bit read from a fixed
 * byte offset, and all of them are set in the constructor. When the array is shorter than 20
 * bytes, watchConfigBean keeps WatchConfig's defaults. A null array throws at the !! check.
 */
package com.brarivia.protocol.youcy.bean

import androidx.annotation.Keep

import com.brarivia.protocol.config.WatchConfig

@Keep
 class UteWatchConfigWarp(watchConfig: ByteArray?) {
    private fun parseInt2Boolean(bit: Int): Boolean = bit != 0
     val watchConfigBean = WatchConfig()

    init {
        // 配置不少于20字节时按位解析各功能开关
        if (watchConfig!!.size >= 20) {
            // Each flag is (byte shr n) and 1. For example, byte 6 = 0x31 (0011 0001) gives
            // multi-language true (bit 0), new music true (bit 4), BT call true (bit 5), and NFC
            // and GPS update false (bits 1 and 2).
            watchConfigBean.isUteNewMusic = parseInt2Boolean((watchConfig[6].toInt() shr 4) and 0x01)
            watchConfigBean.isUteNewTarget = parseInt2Boolean((watchConfig[5].toInt() shr 5) and 0x01)
            watchConfigBean.isSupportUteHumidity = parseInt2Boolean((watchConfig[3].toInt() shr 3) and 0x01)
            watchConfigBean.isSupportMultiLanguage = parseInt2Boolean(watchConfig[6].toInt() and 0x1)
            watchConfigBean.isSupportNfc = parseInt2Boolean(watchConfig[6].toInt() shr 1 and 0x1)
            watchConfigBean.isSupportGpsDataUpdate = parseInt2Boolean(watchConfig[6].toInt() shr 2 and 0x1)
            watchConfigBean.isSupportWatchUpdateLanguageInLocal =
                parseInt2Boolean(watchConfig[8].toInt() shr 4 and 0x1)
            watchConfigBean.isSupportSport = parseInt2Boolean(watchConfig[8].toInt() shr 6 and 0x1)
            watchConfigBean.isSupportQueryWatchLanguage =
                parseInt2Boolean(watchConfig[13].toInt() shr 5 and 0x1)
            watchConfigBean.isSupportMultiLanguageShow =
                parseInt2Boolean(watchConfig[16].toInt() shr 3 and 0x1)
            watchConfigBean.isSupportGps =
                parseInt2Boolean(watchConfig[16].toInt() shr 1 and 0x1)
            watchConfigBean.isSupportSpo2 = parseInt2Boolean(watchConfig[7].toInt() shr 6 and 0x1)
            // Bytes are signed, so a negative byte sign-extends in toInt. Shifting by 7 and
            // masking with 1 still yields the original top bit.
            watchConfigBean.isSupportWomenHealth = parseInt2Boolean(watchConfig[12].toInt() shr 7 and 0x1)
            watchConfigBean.isSupportUte100Sport = parseInt2Boolean(watchConfig[3].toInt() shr 5 and 0x1)
            watchConfigBean.isSupportBTCall = parseInt2Boolean(watchConfig[6].toInt() shr 5 and 0x1)
            watchConfigBean.isSupportHeartWarning = parseInt2Boolean(watchConfig[9].toInt() shr 3 and 0x1)
            watchConfigBean.isSupportSosTelephone =
                parseInt2Boolean((watchConfig[1].toInt()) shr 1 and 0x1)
            watchConfigBean.isSupportQuickReplyMsg =
                parseInt2Boolean((watchConfig[3].toInt()) shr 1 and 0x1)
            watchConfigBean.isSupportUteWeatherCity =
                parseInt2Boolean(watchConfig[4].toInt() shr 7 and 0x1)
        }
    }
}
