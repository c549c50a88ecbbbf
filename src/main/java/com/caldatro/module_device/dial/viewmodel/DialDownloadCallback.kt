package com.caldatro.module_device.dial.viewmodel

import com.brarivia.protocol.business.bean.DiyWatchFaceInfo

/**
 * Receives the dial bin the FitCloud helper built, puts it in the dial info and starts the push.
 */
class DialDownloadCallback(
    private val info: DiyWatchFaceInfo,
    private val model: FcDiyWatchFaceViewModel,
    private val pltId: String
) : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        info.plateData = bytes
        model.doSend(pltId, info)
    }
}
