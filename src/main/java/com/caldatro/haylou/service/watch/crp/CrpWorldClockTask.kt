/*
 * Collects world-clock entries from the watch one city at a time and delivers them through scope
 * as a list of WorldClockCity. queryNext takes the next id from cityIds and asks the connection
 * for it. Once the queue is empty or null, sendWorldClocks converts cities, cancels the timeout
 * and closes scope. A timeout sends whatever cities holds instead of failing.
 */
package com.caldatro.haylou.service.watch.crp

import android.os.Handler
import applog.AppLogConfig
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlinx.coroutines.channels.ProducerScope
import java.util.LinkedList
import java.util.SimpleTimeZone

class CrpWorldClockTask : CrpCallbackTask {
    var cityIds: LinkedList<Int>? = null
    /**
     * Must be assigned before sendWorldClocks runs, including when it runs from a timeout.
     */
    lateinit var cities: ArrayList<CRPWorldClockInfo>

    constructor(key: String?, scope: ProducerScope<Any>, listener: ((CrpCallbackTask?) -> Unit)?) : super(
        key,
        scope,
        listener
    )

    // Always throws; a task needs a scope.
    constructor() : this(null, throw NullPointerException(), null)

    fun queryNext(handler: Handler, bleConnection: CRPBleConnection?) {
        if (bleConnection == null) {
            cancel(handler)
            scope.close(Throwable("CRPBleConnection is null"))
            return
        }
        if (cityIds?.isEmpty() == true) {
            sendWorldClocks(handler)
            return
        }

        val cityId = cityIds?.remove()
        if (cityId == null) {
            sendWorldClocks(handler)
        } else {
            AppLogConfig.log("CRPSDK", "queryWorldClock ${cityId.toByte()}")
            bleConnection.queryWorldClock(cityId.toByte())
        }
    }

    fun sendWorldClocks(handler: Handler?) {
        val list = arrayListOf<WorldClockCity>()
        // timeZone is in seconds and SimpleTimeZone takes milliseconds, so 28800 becomes
        // 28,800,000.
        cities.forEach {
            list.add(
                WorldClockCity(
                    -1,
                    it.city,
                    "",
                    SimpleTimeZone(it.timeZone * 1000, it.city),
                    it.id.toInt(),
                    it.jetLag,
                    LatlngPoint(CoordinateConverter.convert(it.latitude), CoordinateConverter.convert(it.longitude))
                )
            )
        }
        handler?.let { cancel(it) }
        scope.trySend(list)
        scope.close()
    }

    /**
     * Unlike the base class, this skips listener and TimeoutException. Passing null skips the
     * Handler cancel, since the posted runnable has already run.
     */
    override fun onTimeout() {
        callbackMap?.remove(key)
        sendWorldClocks(null)
    }
}
