/*
 * Adapts the SDK's time format callback to the protocol layer's TimeFormat, and reports failures
 * to errorCallback as exceptions that carry the error code.
 */
package com.caldatro.haylou.service.watch.prisavan


import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TimeFormatCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat

internal class TimeFormatHandler(
    private val errorCallback: (Exception) -> Unit,
    private val successCallback: (com.brarivia.protocol.business.bean.TimeFormat) -> Unit,
) : TimeFormatCallback() {

    /**
     * Failure gives a plain Exception carrying the code, not a PrisaVanException.
     */
    override fun onFail(errorCode: Int) {
        val error = Exception("errorCode $errorCode")
        errorCallback.invoke(error)
    }

    override fun onSuccess(format: TimeFormat?) {
        successCallback.invoke(
            when (format) {
                // Only t24H maps to 24-hour; any other value, including null, becomes 12-hour.
                TimeFormat.t24H -> com.brarivia.protocol.business.bean.TimeFormat.DAY_24H
                else -> com.brarivia.protocol.business.bean.TimeFormat.DAY_12H
            }
        )
    }
}
