/*
 * Requests stored health records of one type for a time range and rebuilds them from numbered
 * packets. logStartTask resets the receive state, turns start and end times into seconds and sends
 * the sync request; the watch first sends a status response, then packets whose sequence numbers
 * (sn) count up from 0 and end with 0xffff. handleResponse copies them into dataBuffer, sized from
 * the first packet's header, and on the end mark parses the block with parserCache and reports the
 * items. lastSn, receivedLength, dataBuffer and receiverCount are shared by these steps and
 * cleared on start and on completion.
 */
package com.brarivia.protocol.haylou.task

import command.HealthDataCommand
import com.brarivia.protocol.util.ProtocolLog
import health.history.ParserFactory
import io.reactivex.Flowable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import protocol.PbApi

/**
 * Get health data task
 */
class GetHealthDataTask : HaylouCmdTask() {

    /**
     * Sequence number of the last packet accepted; the next one must be exactly one higher unless
     * it is 0xffff.
     */
    var lastSn = 0
    /**
     * Bytes copied into dataBuffer so far, which is also the write offset for the next packet.
     */
    var receivedLength = 0
    /**
     * One block being rebuilt; null while no block is open.
     */
    var dataBuffer: ByteArray? = null
    /**
     * Health data type taken from the command, used to pick the parser.
     */
    var dataType = 0
    var receiverCount = 0

    /**
     * Created on first use and kept for the task's life, so every block of a run goes through the
     * same ParserFactory.
     */
    val parserCache by lazy {
        ParserFactory()
    }

    companion object{
        @JvmStatic
        fun calcSeconds(isStart: Boolean, timestamp: Long, timeZone: Int): Long {
            val calendar = Calendar.getInstance()
            val date = Date(timestamp)
            calendar.time = date
            if (isStart) {
                calendar.set(Calendar.HOUR_OF_DAY, 0)
            }
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.add(Calendar.HOUR_OF_DAY, timeZone)
            val second = calendar.time.time / 1000
            return second
        }
    }

    /**
     * Hands the items parsed so far for dataType upward and clears them, as the timeout does, so
     * each block is reported once.
     */
    fun healthDataUpgrade() {
        // A missing parser for dataType, or an empty item list, reports nothing.
        val parser = parserCache.getParser(dataType)
        val items = parser?.getItems()
        if (!items.isNullOrEmpty()) {
            handleSuccess(items)
            parser?.clear()
        }
    }

    override fun logStartTask() {
        super.logStartTask()
        // Without a HealthDataCommand the task reports failure code 210 and an error and sends
        // nothing.
        val healthCmd=(command as? HealthDataCommand)?:run {
            handleFailure(210, "cmd error")
            handleError(cmdId, Throwable(""))
            return
        }

        // State from an earlier run is cleared before the new request goes out.
        lastSn = 0
        receivedLength = 0
        receiverCount = 0
        dataBuffer = null
        dataType = healthCmd.type
        val secondsStart = calcSeconds(true, healthCmd.startTime, healthCmd.timeZone)
        val secondsEnd = calcSeconds(false, healthCmd.endTime, healthCmd.timeZone)
        val startTime = SimpleDateFormat("yyyy-MM-dd",java.util.Locale.ENGLISH).format(Date(secondsStart * 1000))
        val endTime = SimpleDateFormat("yyyy-MM-dd",java.util.Locale.ENGLISH).format(Date(secondsEnd * 1000))
        ProtocolLog.logBleI(
            "GetHealthDataTask queryType is ${healthCmd.type}, start is $startTime, end is $endTime"
        )
        // The type goes out with bit 31 set: type 3 becomes 0x80000003, which is negative once
        // turned back into an Int; both second values are cut to Int.
        val message = PbApi.r_sync_health_data_t.newBuilder()
            .setMSyncType((healthCmd.type.toLong() or (1L shl 31)).toInt())
            .setMSecondStart(secondsStart.toInt())
            .setMSecondEnd(secondsEnd.toInt())
            .build()
        val msg=newCmdBuilder().apply { 
            setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SYNC_HEALTH_DATA)
            setSetHealthDataInfo(message)
        }.build()
        ProtocolLog.logBleI(
            ("GetHealthDataTask WatchControl HaylouCmd Write 0x"
                    + Integer.toHexString(msg.getCmd().number)
                    .uppercase(Locale.ENGLISH) + " " + msg)
        )
        // The 30000 ms main wait is replaced by shorter ack waits once the status response and
        // packets arrive.
        sendCmdWithDefaults(msg, 30000L)
    }

    override fun handleTaskSuccess(taskId: Int, isSuccess: Boolean) {
        // super always receives false whatever isSuccess holds; the receive state is then cleared
        // so a reused task starts empty.
        super.handleTaskSuccess(taskId, false)
        lastSn = 0
        receivedLength = 0
        receiverCount = 0
        dataBuffer = null
    }

    /**
     * Reports code 209 first, then hands up any items already parsed so they reach the caller, and
     * only then lets super handle the timeout.
     */
    override fun handleTimeout(taskId: Int) {
        handleFailure(
            209,
            "GetHealthDataTask getHealthDataTask timeout, dataType is $dataType ReceiverDataCount $receiverCount"
        )
        val parser = parserCache.getParser(dataType)
        val items = parser?.getItems()
        if (!items.isNullOrEmpty()) {
            ProtocolLog.logBleI(
                "GetHealthDataTask dataType is " + dataType + " 命中了超时，但是有解析完的数据，回调数据给到上层 " + receiverCount
            )
            handleSuccess(items)
            parser?.clear()
        }
        super.handleTimeout(taskId)
    }


    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        // A status response rather than a data packet: code 0 swaps the main wait for a 10 s ack
        // wait; codes 9 and 10 finish the task; any other code fails it.
        if (response.response) {
            ProtocolLog.logBleI(
                "GetHealthDataTask WatchControl HaylouCmd Received 0x" + Integer.toHexString(response.cmd.number).uppercase(Locale.ENGLISH) + " " + response
            )
            val retCode = response.rErrorCode.err
            if (0 != retCode) {
                if (retCode != 9 && retCode != 10) {
                    handleFailure(209, "health data error, code is $retCode")
                    handleError(taskId, Throwable("health data error, code is $retCode"))
                    return
                } else {
                    ProtocolLog.logBleI("GetHealthDataTask Received type is $dataType  Code is $retCode ")
                    // Code 10 hands up the parser's items even when the list is empty, unlike
                    // healthDataUpgrade and the timeout path.
                    if (retCode == 10) {
                        val parser = parserCache.getParser(dataType)
                        if (parser != null) {
                            handleSuccess(parser.getItems())
                            parser.clear()
                        }
                    }
                }
                finishTask(taskId)
                return
            }
            cancelMainTimeout()
            startAckTimeout(10 * 1000.toLong())
            return
        }
        // Data packet path; the branch depends on sn and on what has been received so far.
        if (response.rGetHealthData != null) {
            val healthData = response.rGetHealthData
            val sn = healthData.mSn
            val mData = healthData.mData.toByteArray()
            ProtocolLog.logBleI("GetHealthDataTask Received cmd: ${response.cmd} Sn:${healthData.mSn} bytes size ${mData.size} ")
            // sn 0 opens a block: any partial block is dropped and a fresh buffer sized from the
            // header is started.
            if (0 == sn) {
                startAckTimeout(10 * 1000.toLong())
                lastSn = 0
                receivedLength = 0
                // Too short to hold the length bytes; the packet is ignored and the ack wait keeps
                // running.
                if (mData.size < 7) {
                    return
                }
                // block length is stored little-endian in bytes 5..6, plus a 10 byte header
                val len = (mData[5].toInt() and 0xFF) or ((mData[6].toInt() and 0xFF) shl 8)
                // For example bytes 5 and 6 of 0x2C and 0x01 give len 300 and a 310-byte buffer; a
                // first packet longer than that is ignored.
                val newDataSize = len + 10
                if (newDataSize < mData.size) {
                    return
                }
                dataBuffer = ByteArray(newDataSize)
                System.arraycopy(mData, 0, dataBuffer, 0, mData.size)
                receivedLength += mData.size
            } else if ((0xffff == sn || (sn - lastSn) == 1) && dataBuffer != null) {
                val target = dataBuffer!!
                // More bytes than the header announced drops the block and fails the task instead
                // of writing past the buffer.
                if (receivedLength + mData.size > target.size) {
                    lastSn = 0
                    receivedLength = 0
                    dataBuffer = null
                    handleFailure(209, "health data receiver error")
                    handleError(taskId, Throwable("health data receiver error"))
                    return
                }
                // Each accepted packet restarts a 5 s ack wait.
                startAckTimeout(5 * 1000.toLong())
                lastSn = sn
                System.arraycopy(mData, 0, dataBuffer, receivedLength, mData.size)
                receivedLength += mData.size
            } else if (0xffff == sn && 0 == receivedLength) {
                if (mData.size < 7) {
                    return
                }
                val len = (mData[5].toInt() and 0xFF) or ((mData[6].toInt() and 0xFF) shl 8)
                val newDataSize = len + 10
                if (newDataSize < mData.size) {
                    return
                }
                dataBuffer = ByteArray(newDataSize)
                System.arraycopy(mData, 0, dataBuffer, receivedLength, mData.size)
            } else {
                // Any other sn, such as a jump from 3 to 5 or a middle packet with no open block,
                // drops the block and fails the task.
                lastSn = 0
                receivedLength = 0
                dataBuffer = null
                handleFailure(209, "health data receiver error")
                handleError(taskId, Throwable("health data receiver error"))
            }
            // On the end mark the finished buffer is moved into a local and dataBuffer is cleared
            // before parsing, so a following sn 0 starts a new block instead of writing into this
            // one.
            if (0xffff == sn && dataBuffer != null) {
                lastSn = 0
                receivedLength = 0
                val buffer = dataBuffer
                dataBuffer = null
                cancelAckTimeout()
                // Parsed and handed up here, before the watch's end code (read next) finishes the
                // task and the next request reuses it with its own type and callback; the count
                // adds to receiverCount, which the timeout message reports.
                Flowable.just(buffer)
                    .doOnNext { data ->
                        val count = parserCache.parse(data!!)
                        // Flowable.just with no scheduler runs both steps on the calling thread,
                        // so parsing and healthDataUpgrade finish before handleResponse returns.
                        receiverCount += count
                    }
                    .doOnNext { healthDataUpgrade() }
                    .subscribe()
            }
        }
    }
}
