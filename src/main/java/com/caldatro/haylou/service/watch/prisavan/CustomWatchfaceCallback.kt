/*
 * Passes the SDK's custom-watchface upload events to an optional CompletionCallback. Upload start
 * becomes onReady, progress fractions become whole percents, and a failure becomes onFailure
 * carrying the error code. A success becomes onCompleted, posted with a delay. When callback is
 * null, only the log lines remain.
 */
package com.caldatro.haylou.service.watch.prisavan

import logging.Logger2
import callback.CompletionCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback

internal class CustomWatchfaceCallback(
    private val callback: CompletionCallback?,
    private val helper: PrisaVanWatchControlHelper
) : SetCustomWatchfaceCallback() {

    override fun onFail(errorCode: Int) {
        callback?.onFailure(Throwable("error code is $errorCode"))
        Logger2.i("setSimpleCustomWatchface onFail $errorCode")
    }

    override fun onSetWidgetsSuccess() {

    }

    override fun onSuccess() {
        helper.mainHandler.postDelayed(
            {
                callback?.onCompleted()
            }, 2000
        )
        Logger2.i("setSimpleCustomWatchface onSetWidgetsSuccess")

    }

    override fun onWatchfaceImageOtaProgress(fraction: Float) {
        // The conversion truncates toward zero, so a fraction of 0.456 reports 45.
        val progress = (fraction * 100).toInt()
        callback?.onProgress(progress)
    }

    override fun onWatchfaceImageOtaStart() {
        callback?.onReady()
    }
}
