/*
 * Passes online watchface OTA events to an optional CompletionCallback. Upload fractions become
 * whole percents, and a failure becomes onFailure carrying the error code. A success triggers
 * onCompleted 2000 ms later through helper.mainHandler. onReady is only logged here and is not
 * forwarded to the callback.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import logging.Logger2
import callback.CompletionCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback
import rf.LogExporter

internal class OnlineWatchfaceCallback(
    private val callback: CompletionCallback?,
    private val helper: PrisaVanWatchControlHelper
) : OtaCallback() {

    override fun onFail(errorCode: Int) {
        callback?.onFailure(Throwable("error code is $errorCode"))
        Logger2.i("setOnlineWatchfaceForLS onFail $errorCode")
    }

    override fun onReady() {
        LogExporter.writeLog("setOnlineWatchfaceForLS onReady", Log.INFO)

    }

    override fun onSuccess() {
        helper.mainHandler.postDelayed(
            {
                callback?.onCompleted()
            }, 2000
        )
        LogExporter.writeLog("setOnlineWatchfaceForLS onSuccess", Log.INFO)
    }

    override fun onUpload(fraction: Float) {
        // A fraction of 0.999 gives 99; only a fraction of 1.0 reports 100.
        val percent = (fraction * 100).toInt()
        callback?.onProgress(percent)
    }
}
