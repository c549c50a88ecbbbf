package com.brarivia.protocol.youcy.task

import android.annotation.SuppressLint
import android.util.Log

import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.util.ProtocolLog
import app.command.GpsHistoryCmd

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

@SuppressLint("CheckResult")
class GPSHistoryTask : UteCmdTask() {
    @Volatile
    internal var rawBuffer: ByteArray = ByteArray(0)

    @Volatile
    internal var points: MutableList<LatlngPoint> = Collections.synchronizedList(java.util.ArrayList())

    private val dataSubject: PublishSubject<ByteArray> = PublishSubject.create()

    /**
     * Reads one frame: 0x81 0x80 is a status reply (1: the track follows; 0 none, 2 done and any
     * other status report the points so far and end the task), 0x82 0x00 0x00 is the header with
     * the track's start time, and other 0x82 frames carry 15-byte records from byte 3 (longitude,
     * latitude, speed, altitude, signal), a record split across frames being joined through
     * rawBuffer.
     */
    private val responseDataConverter = object {
        fun onSecondaryData(frame: ByteArray) {
            val head = frame[0].toInt() and 0xFF
            if (head == 0x81 && (frame[1].toInt() and 0xFF) == 0x80) {
                if ((frame[2].toInt() and 0xFF) == 0x01) {
                    ProtocolLog.logD("GPSHistoryTask", "gps history follows")
                    return
                }
                val result = ArrayList(points)
                clearPoints()
                handleSuccess(result)
                handleTaskSuccess(cmdId)
            } else if (head == 0x82) {
                if ((frame[1].toInt() and 0xFF) == 0 && (frame[2].toInt() and 0xFF) == 0) {
                    if (frame.size < 9) return
                    // A new track starts here, so leftovers of an earlier one are dropped.
                    clearPoints()
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.set(
                        ((frame[3].toInt() and 0xFF) shl 8) or (frame[4].toInt() and 0xFF), (frame[5].toInt() and 0xFF) - 1,
                        frame[6].toInt() and 0xFF, frame[7].toInt() and 0xFF, frame[8].toInt() and 0xFF
                    )
                    lastDate = calendar.time
                } else {
                    val payload = rawBuffer + frame.copyOfRange(3, frame.size)
                    val count = payload.size / 15
                    for (i in 0 until count) {
                        val record = payload.copyOfRange(i * 15, i * 15 + 15)
                        // Signal 255 marks an invalid point. Coordinates are scaled by one million.
                        if ((record[14].toInt() and 0xFF) == 255) continue
                        points.add(
                            LatlngPoint(
                                latitude = readUInt32(record.copyOfRange(4, 8)) / 1000000.0,
                                longitude = readUInt32(record) / 1000000.0,
                                altitude = readUInt32(record.copyOfRange(10, 14)).toDouble()
                            )
                        )
                    }
                    rawBuffer = payload.copyOfRange(count * 15, payload.size)
                }
            }
        }
    }

    init {
        // Frames go to responseDataConverter on the IO thread. An exception there ends this
        // subscription, so later frames are dropped.
        dataSubject
            .observeOn(Schedulers.io())
            .map { bytes -> responseDataConverter.onSecondaryData(bytes) }
            .subscribe(
                { },
                { error: Throwable? -> ProtocolLog.e("GPSHistoryTask", "UTEGPSHistoryTask: " + Log.getStackTraceString(error))  },
                { }
            )
    }


    /**
     * Replaces the list with a fresh synchronized list and empties the byte buffer.
     */
    fun clearPoints() {
        points.clear()
        points = Collections.synchronizedList(ArrayList())
        rawBuffer = ByteArray(0)
    }


    override fun logStartTask() {
        if (command !is GpsHistoryCmd) {
            handleTaskError(cmdId, RuntimeException("is not GpsHistoryCmd"))
            return
        }
        super.logStartTask()
    }

    override fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        dataSubject.onNext(originalData)
    }

    companion object UnsignedReader {
        //大端存储
        fun readUInt32(data: ByteArray): Long {
            return (
                    (data[0].toInt() and 0xFF shl 24) or
                            (data[1].toInt() and 0xFF shl 16) or
                            (data[2].toInt() and 0xFF shl 8) or
                            (data[3].toInt() and 0xFF)
                    ).toLong()
        }

        /**
         * Lives in the companion object, so it is shared by every instance.
         */
        var lastDate: Date? = null

    }

}
