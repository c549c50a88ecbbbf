/*
 * Parses the watch's configuration reply into the shared watch data and reports a few feature
 * flags to the caller. sendData picks a parser by the packet's last byte and stores the result
 * through WatchConfigHolder. It then reads the NFC, GPS and SpO2 bits from fixed offsets into a
 * ConfigData that completes the event. onEvent enables two notification characteristics after the
 * base request, and a timeout issues request 2 instead of failing.
 */
package com.caldatro.haylou.service.watch.youcy.event

import config.ConfigData
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.youcy.bean.UteWatchConfig2
import com.brarivia.protocol.youcy.bean.UteWatchConfigWarp

open class GetWatchConfigEvent : YoucyCmdEvent() {
    override fun sendData(cmdId: Int, data: ByteArray?) {
        LogUtil.debug("GetWatchConfigEvent", LanguageHandler.bytesToHexSpaced(data))
        try {
            // A last byte of 2 marks the second format, and only eight support flags are copied
            // onto the existing config. Any other value replaces the whole config with the parsed
            // bean. An empty packet throws here, and the exception is only printed.
            if (data!![data.size - 1].toInt() == 2) {
                val watchData = WatchDataHelper.getWatchData()
                val watchConfig = watchData.watchConfig
                val uteWatchConfig2 = UteWatchConfig2(data)
                watchConfig.isSupportUteSportStep = uteWatchConfig2.isSupportUteSportStep
                watchConfig.isSupportPressureCheck = uteWatchConfig2.isSupportPressureCheck
                watchConfig.isHiddenBrightMenu = uteWatchConfig2.isHiddenBrightMenu
                watchConfig.isSupportOnlinePlate = uteWatchConfig2.isSupportOnlinePlate
                watchConfig.isSupportDiyDial = uteWatchConfig2.isSupportDiyDial
                watchConfig.isSupportRemoteCamera = uteWatchConfig2.isSupportLabRemoteCamera
                watchConfig.isSupportFindWatch = uteWatchConfig2.isSupportFindWatch
                watchConfig.isSupportAllDaySpo2 = uteWatchConfig2.isSupportAllDaySpo2
                watchData.watchConfig = watchConfig
                WatchConfigHolder.updateWatchConfig(watchData)
            } else {
                val watchConfigWarp = UteWatchConfigWarp(data)
                val watchData = WatchDataHelper.getWatchData()
                watchData.watchConfig = watchConfigWarp.watchConfigBean
                WatchConfigHolder.updateWatchConfig(watchData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // flags read from fixed byte positions of the config packet
        val data2 = ConfigData()
        // Packets shorter than 20 bytes leave every flag in ConfigData as constructed.
        if (data!!.size >= 20) {
            // This reads bit 1 of byte 6 (NFC), so 0x02 sets supportNfc to true.
            val healthData = data[6].toInt() shr 1 and 0x01
            data2.supportNfc = healthData != 0

            val dataNotDisturb = data[8]
            val notDisturbBrightEnable = data[13]
            // GPS uses bit 1 of byte 16, so 0x02 there sets supportGps and 0x01 does not.
            data2.supportGps = data[16].toInt() shr 1 and 0x01 != 0
            // SpO2
            val hour24 = data[7].toInt() shr 6 and 0x01
            // SpO2 support comes from bit 6 of byte 7, so 0x40 sets it and 0x3F does not.
            data2.supportSpo2 = hour24 != 0
        }
        // The flags are delivered even when the parsing above failed, because that exception was
        // caught.
        notifyEventCompleted(cmdId, data2)
    }

    override fun onEvent(cmdId: Int) {
        super.onEvent(cmdId)
        // enable notification 1
        bleHelper?.enableNotification(
            "000055ff-0000-1000-8000-00805f9b34fb", "000033f1-0000-1000-8000-00805f9b34fb"
        )
        // enable notification 2
        bleHelper?.enableNotification(
            "000056ff-0000-1000-8000-00805f9b34fb", "000034f1-0000-1000-8000-00805f9b34fb"
        )
    }

    /**
     * Instead of reporting a timeout, this issues sendRequest(2).
     */
    override fun notifyEventTimeout(cmdId: Int) {
        sendRequest(2)
    }

    override fun getName2(): String = NAME

    companion object {
        private const val NAME = ""
    }
}
