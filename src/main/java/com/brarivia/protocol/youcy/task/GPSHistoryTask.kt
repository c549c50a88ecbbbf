package com.brarivia.protocol.youcy.task

import android.annotation.SuppressLint
import android.util.Log

import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.util.ProtocolLog
import app.command.GpsHistoryCmd

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Collections
import java.util.Date

@SuppressLint("CheckResult")
class GPSHistoryTask : UteCmdTask() {
    @Volatile
    internal var rawBuffer: ByteArray = ByteArray(0)

    @Volatile
    internal var points: MutableList<LatlngPoint> = Collections.synchronizedList(java.util.ArrayList())

    private val dataSubject: PublishSubject<ByteArray> = PublishSubject.create()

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
        super.logStartTask()
        if (command !is GpsHistoryCmd) {
            handleTaskError(cmdId, RuntimeException("is not GpsHistoryCmd"))
        }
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
