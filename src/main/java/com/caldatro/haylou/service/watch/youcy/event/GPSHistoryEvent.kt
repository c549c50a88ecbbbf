/*
 * Requests a sport record's GPS history from the watch and takes in the reply frames. onEvent
 * reads start and end dates from args. It finishes without sending when a Youcy helper reports no
 * GPS, when no stored record matches, or when the record already has points; otherwise it sends a
 * history command with the record's start time. Frames from sendData are pushed into a subject and
 * handled on the io scheduler, and a null frame completes the event. resetBuffer clears the
 * receive fields, as disconnectDevice does after reporting an error.
 */
package com.caldatro.haylou.service.watch.youcy.event

import com.brivenor.module_mine.viewmodel.DispatchingLambda
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.youcy.YoucyWatchCommands
import com.caldatro.haylou.utils.HexUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.SportTable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import java.util.Calendar
import java.util.Date

class GPSHistoryEvent : YoucyCmdEvent() {
    @Volatile
    var receiveBuffer: ByteArray = byteArrayOf()

    @Volatile
    var receivedCount = 0

    @Volatile
    var gpsPoints: MutableList<LatlngPoint> =
        java.util.Collections.synchronizedList(ArrayList())

    val historyDataSubject: PublishSubject<ByteArray>

    init {
        LogUtil.debug("GPSHistoryEvent", "${this}GPSHistoryEvent \u5b9e\u4f8b\u5316")
        historyDataSubject = PublishSubject.create()
        // received packets are handled on the io scheduler and mapped before being consumed
        val observedData: rx.Observable<ByteArray> = historyDataSubject.observeOn(Schedulers.io())
        val packetParser = DispatchingLambda(this, 2)
        val mappedData = observedData.map { packetParser(it) }
        // each frame is handled inside the parser; errors are only printed
        mappedData.subscribe(
            { },
            { it.printStackTrace() },
            GpsHistoryCompleteAction()
        )
    }

    override fun sendWithTimeout(timeout: Int, data: ByteArray?) {
        super.sendWithTimeout(timeout, data)
        LogUtil.debug("GPSHistoryEvent", "writeBleCmd = " + HexUtils.toHexString(data, true))
    }

    fun resetBuffer() {
        receivedCount = 0
        gpsPoints.clear()
        receiveBuffer = byteArrayOf()
    }

    /**
     * The error is reported for the current cmdId before the receive state is cleared.
     */
    override fun disconnectDevice() {
        notifyEventError(cmdId, Throwable("bluetooth disconnect, gps history "))
        resetBuffer()
    }

    /**
     * A null payload completes the event directly. Other frames go into the subject and are
     * handled asynchronously, so this returns before they are parsed.
     */
    override fun sendData(cmdId: Int, data: ByteArray?) {
        if (data == null) {
            notifyEventCompleted(cmdId)
            return
        }
        historyDataSubject.onNext(data)
    }

    override fun onEvent(cmdId: Int) {
        super.onEvent(cmdId)
        // args must hold the start date at index 0 and the end date at index 1, or these casts
        // throw.
        val startDate: Date = args[0] as Date
        val endDate: Date = args[1] as Date
        val watchService = HyApplication.mApp.watchBleComService
        val bleControl = watchService?.getmWatchBleControl()
        val helper = bleControl?.controlHelper
        // Only a YoucyWatchCommands helper that reports no GPS support skips the request. Any other
        // helper, or a null service, goes on to the database lookup.
        if (helper is YoucyWatchCommands) {
            if (!helper.isSupportGps) {
                notifyEventCompleted(cmdId)
                LogUtil.debug(
                    "GPSHistoryEvent",
                    "\u4e0d\u652f\u6301GPS  \u5f00\u59cb= $startDate \u7ed3\u675f= $endDate"
                )
                return
            }
        }
        // The record is found by exact start and end times, and only the first match is checked.
        val load: List<SportTable>? =
            AppDatabase.getInstance().sportDao().getSportDataEqStartEndDate(
                startDate.time, endDate.time
            )
        // The watch is asked only when a matching record exists but has no stored points.
        if (!load.isNullOrEmpty()) {
            val points = load[0].points
            if (points.isNullOrEmpty()) {
                LogUtil.debug(
                    "GPSHistoryEvent",
                    "\u53d1\u9001GPS\u5386\u53f2\u547d\u4ee4  \u5f00\u59cb= $startDate \u7ed3\u675f= $endDate"
                )
                val startCal = Calendar.getInstance()
                startCal.time = startDate
                val year = startCal[Calendar.YEAR]
                // Calendar months start at 0, so January is sent as 1.
                val month = startCal[Calendar.MONTH] + 1
                val day = startCal[Calendar.DAY_OF_MONTH]
                val hour = startCal[Calendar.HOUR_OF_DAY]
                val minute = startCal[Calendar.MINUTE]
                // command header followed by the start time of the record
                val packet: IntArray =
                    intArrayOf(0x81, 128, year shr 8, year and 0xff, month, day, hour, minute)
                // Each int becomes one byte from its low 8 bits, so a 2024 start sends the year as
                // 0x07 then 0xE8. The watch has 60,000 ms to answer.
                sendWithTimeout(60 * 1000, ByteArray(packet.size) { packet[it].toByte() })
                return
            }
        }
        notifyEventCompleted(cmdId)
        LogUtil.debug(
            "GPSHistoryEvent",
            "\u4e0d\u9700\u8981\u52a0\u8f7dGPS  \u5f00\u59cb= $startDate \u7ed3\u675f= $endDate"
        )
    }

    companion object {
        @JvmField
        var lastDate: Date? = null
    }
}
