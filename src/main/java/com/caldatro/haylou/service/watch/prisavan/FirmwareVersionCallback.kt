/*
 * Stores the firmware version the SDK reports into the shared watch data and saves it through
 * WatchConfigHolder; no caller callback is involved, and a failure is only logged with its error
 * code.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import app.util.AppLogger
import rf.LogExporter

/**
 * 固件版本查询结果
 */
internal class FirmwareVersionCallback : StringValueCallback() {

    override fun onSuccess(version: String) {
        LogExporter.writeLog("PrisaVan getFirmwareVersion: $version", 4)
        val watchData = WatchDataHelper.getWatchData()
        watchData.watchFwInfo.fwVersion = version
        WatchConfigHolder.updateWatchConfig(watchData)
    }

    override fun onFail(errCode: Int) {
        AppLogger.logErrorCode(errCode, 5, "PrisaVan getFirmwareVersion onFail ")
    }
}
