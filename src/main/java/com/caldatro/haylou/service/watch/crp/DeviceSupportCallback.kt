/*
 * Receives watch-face support results from the SDK. Only the two Jieli callbacks act, and they
 * only write what arrives to the log.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPLordanixSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback
import rf.LogExporter

/**
 * Holds no state, and no callback passes its result on to any other code.
 */
class DeviceSupportCallback: CRPDeviceSupportWatchFaceCallback {
    /**
     * Hisilicon, Lordanix and generic support results are dropped without logging.
     */
    override fun onHisiliconSupportWatchFace(info: CRPHisiliconWatchFaceInfo?) {

    }

    /**
     * Logs the list of downloaded face ids, which may be null.
     */
    override fun onJieliDownloadWatchFaceList(list: MutableList<Int>?) {
        LogExporter.writeLog("2222onJieliDownloadWatchFaceList $list")
    }

    override fun onJieliSupportWatchFace(info: CRPJieliSupportWatchFaceInfo?) {
        LogExporter.writeLog("2222onJieliSupportWatchFace $info")
    }

    override fun onLordanixSupportWatchFace(info: CRPLordanixSupportWatchFaceInfo?) {

    }

    override fun onSupportWatchFace(info: CRPSupportWatchFaceInfo?) {

    }

}
