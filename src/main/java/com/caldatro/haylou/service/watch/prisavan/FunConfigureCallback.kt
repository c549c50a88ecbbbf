/*
 * Turns the raw feature bytes from the device into a WatchConfig, adjusts some flags by project
 * number prefix, then stores and delivers the result. On success the bytes are parsed, logged as a
 * bit string, patched for LS20 and LS23 projects, written into the shared WatchDataHelper data and
 * WatchConfigHolder, cached on the helper as mWatchConfigure, and finally passed to
 * successCallback. On failure the error code is logged and wrapped in a PrisaVanException for
 * errorCallback, and nothing is stored.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback
import com.caldatro.haylou.service.watch.prisavan.bean.PrisaVanWatchConfigWarp
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.protocol.config.WatchConfig
import rf.LogExporter

internal class FunConfigureCallback(
    private val errorCallback: (Exception) -> Unit,
    private val helper: PrisaVanWatchControlHelper,
    private val successCallback: (WatchConfig) -> Unit,
) : BytesCallback() {

    override fun onFail(errorCode: Int) {
        levellog.LevelLogger.log("getDeviceFeatures onFail " + errorCode + " ", 4)
        val error = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "getDeviceFeatures onFail")
        errorCallback.invoke(error)
    }

    override fun onSuccess(data: ByteArray?) {
        val watchConfig = PrisaVanWatchConfigWarp(data).watchConfig
        // Each byte is masked to 0..255 and left-padded to eight bits, so 5 becomes 00000101 and
        // -1 becomes 11111111; null data logs an empty string.
        val bigEndianBinaryString = data?.joinToString("") { byte ->
            String.format("%8s", Integer.toBinaryString(byte.toInt() and 0xFF)).replace(' ', '0')
        } ?: ""
        LogExporter.writeLog("getDeviceFeatures $bigEndianBinaryString", 4)
        val watchData = WatchDataHelper.getWatchData()
        // With no initBleRequest, or a null projectNo, every override below is skipped and the
        // parsed config is used as is.
        val t = helper.initBleRequest
        if (t != null) {
            val projectNo = t.projectNo
            if (projectNo != null && projectNo.startsWith("LS20")) {
                watchConfig.isSupportActiveByHour = false
                watchConfig.isHiddenRaiseUpMenu = false
            }
        }
        val t1 = helper.initBleRequest
        if (t1 != null) {
            val projectNo = t1.projectNo
            if (projectNo != null && projectNo.startsWith("LS23")) {
                watchConfig.isSupportGps = true
                watchConfig.isSupportGpsDataUpdate = true
                watchConfig.isSupportVo2Max = true
                watchConfig.isHiddenRaiseUpMenu = false
            }
        }
        val t2 = helper.initBleRequest
        if (t2 != null) {
            val projectNo = t2.projectNo
            // Any LS23002 project also matched the LS23 check above, so it ends up with both sets
            // of flags.
            if (projectNo != null && projectNo.startsWith("LS23002")) {
                watchConfig.isSupportAiDial = true
                watchConfig.isSupportHighlandCare = true
            }
        }
        // The config is stored and cached only after all overrides, so the saved copy carries the
        // patched flags.
        watchData.watchConfig = watchConfig
        WatchConfigHolder.updateWatchConfig(watchData)
        helper.mWatchConfigure = watchConfig
        successCallback.invoke(watchConfig)
    }
}
