/*
 * Turns the watch's world-clock city ids into WorldClockCity objects by lowering each id by one,
 * so ids [1, 5] become cities 0 and 4. A null list yields an empty list, and a failure code is
 * wrapped in a PrisaVanException tagged "getWorldClockCityIDs".
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback
import com.brarivia.protocol.data.bean.WorldClockCity

internal class WorldClockCityIdsCallback(
    private val errorHandler: (Throwable) -> Unit,
    private val successHandler: (List<WorldClockCity>) -> Unit
) : IntArrayCallback() {

    public override fun onSuccess(result: List<Int>?) {
        val clocks = result?.map { id -> WorldClockCity(id - 1) }
        val safeResult = clocks ?: mutableListOf()
        successHandler.invoke(safeResult)
    }

    public override fun onFail(code: Int) {
        val exception = PrisaVanWatchControlHelper.PrisaVanException(code, "getWorldClockCityIDs")
       errorHandler.invoke(exception)
    }
}
