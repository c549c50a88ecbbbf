/*
 * Reports the outcome of a set-world-clock-city request. Success hands back the city given at
 * construction, and failure passes closeFunction a PrisaVanException holding the error code.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.bean.WorldClockCity

/**
 * 设置世界时钟城市的结果回调
 */
class WorldClockCityCallback(
    private val closeFunction: (Throwable) -> Unit,
    private val sendFunction: (WorldClockCity) -> Unit,
    private val city: WorldClockCity
) :
    BoolCallback() {
    /**
     * The failure reaches closeFunction as a PrisaVanException carrying the error code.
     */
    override fun onFail(errorCode: Int) {
        val throwable = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "setWorldClockCity")
        closeFunction.invoke(throwable)
    }

    /**
     * onSuccess carries no data, so the stored city is what gets sent.
     */
    override fun onSuccess() {
        sendFunction.invoke(city)
    }
    
}
