/*
 * Fetches the watch's history of sport records for a time range and returns them as a list of
 * SportData. logStartTask turns the command's start and end times into a query window in seconds
 * and sends it. The watch answers with a stream of packets, and handleResponse reassembles each
 * record into mDataBuffer using the sequence number mSn, where 0 opens a record and 0xFFFF closes
 * it. The receive fields and sportDataList persist across calls; resetReceiveState clears them at
 * start, on release and on any error or timeout. Each packet rearms a 3500 ms ack timeout until
 * the number of finished records reaches the total the watch announced.
 */
package com.brarivia.protocol.haylou.task

import android.text.TextUtils
import android.util.Log
import app.ble2.OperationResult
import command.TimeRangeCommand as GetSportDataCmd
import com.brarivia.lib_base.utils.TagUtils.tagOf
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.util.ProtocolLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import protocol.PbApi
import app.ble.train.WatchUiUtils.Companion.setCalendarToLocalSeconds

internal class GetSportDataTask : HaylouCmdTask() {

    /**
     * Holds the records collected so far in this run. handleSuccess receives a copy of it, both on
     * completion and on the early end for error codes 9 and 10.
     */
    private val sportDataList = arrayListOf<SportData>()

    /**
     * 当前接收到的为第几个数据
     */
    private var mReceiverCount = 0

    /**
     * 使用序号便于判断是否有数据丢包
     */
    private var mLastSn = 0

    /**
     * 数据偏移量
     */
    private var mDataOffset = 0

    /**
     *当前数据数组
     */
    private var mDataBuffer: ByteArray? = null

    /**
     * 接收超时
     */
    private val mReceivedTimeOutTime by lazy {
        // The lazy block runs once, on first use, so this log line appears at most once per task
        // instance and later reads return the cached 3500 ms.
        ProtocolLog.logD("GetSportDataTask", "=SPORT= receive timeOut " + 3500)
        return@lazy 3500L
    }

    override fun logStartTask() {
        super.logStartTask()
        when (val cmdEntity = command) {
            is GetSportDataCmd -> {
                // Clears anything left from an earlier run before a new query goes out.
                resetReceiveState()
                val startTime = cmdEntity.startTime
                val endTime = cmdEntity.endTime
                val startCalendar = Calendar.getInstance()
                val startTimeExt = startTime
                startCalendar.timeInMillis = startTimeExt
                val tz: TimeZone = TimeZone.getDefault()
                val utcOffset = tz.getOffset(System.currentTimeMillis())
                // This is the offset from UTC in hours as a float; for example, 28,800,000 ms for
                // UTC+8 gives 8.0. Only the whole hours are used below, so an offset of 5.5 hours
                // shifts the window by 5.
                val tzh = (utcOffset / (1000.0 * 60 * 60)).toFloat()

                // Start of the window: the local midnight of startTime, moved forward by the
                // whole-hour UTC offset, then converted to seconds.
                val queryStartTime =
                    Calendar.getInstance().apply {

                        timeInMillis = startTimeExt
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        add(
                            Calendar.HOUR_OF_DAY,
                            tzh.toInt()
                        )
                    }.timeInMillis / 1000L

                // End of the window: endTime cut back to the start of its hour (minutes and
                // seconds zeroed, hour kept), then moved by the same whole-hour offset.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = endTime
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    add(
                        Calendar.HOUR_OF_DAY,
                        (TimeZone.getDefault()
                            .getOffset(System.currentTimeMillis()) / (1000.0 * 60 * 60)).toInt()
                    )
                }

                val queryEndTime = calendar.timeInMillis / 1000
                ProtocolLog.logD(
                    "GetSportDataTask",
                    "queryStartTime:${queryStartTime}, queryEndTime: $queryEndTime"
                )
                // If either bound comes out as 0, nothing is sent and the task ends through
                // handleError. Otherwise both bounds are cut to Int seconds for the request.
                if (queryStartTime != 0L && queryEndTime != 0L) {
                    val setActiveInfo =
                        PbApi.r_set_active_info_t.newBuilder().setMActStartTime(queryStartTime.toInt())
                            .setMActEndTime(queryEndTime.toInt()).build()
                    val protocolCmdBuilder = newCmdBuilder()
                        .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ACTIVE_RECORD_DATA)
                        .setRSetActiveInfo(setActiveInfo)
                    // The main timeout for the first reply is 30 s; later packets are guarded by
                    // the shorter ack timeout.
                    sendCmdWithDefaults(protocolCmdBuilder.build(), 30 * 1000L)
                } else {
                    handleError(cmdId, Throwable("startTime or endTime is illegal"))
                }
            }

            else -> {
                // Any command type other than the time range one fails at once without sending.
                handleError(cmdId, Throwable(""))
            }
        }
    }

    override fun release() {
        super.release()
        resetReceiveState()
    }

    /**
     * Results go to the task callback when there is no command, and to the configured result
     * callback otherwise, never to both.
     */
    override fun dispatchResult(result: OperationResult) {
        if(command == null){
            ProtocolLog.logBleI("GetSportDataTask 运动数据handleResultCallback mCmdTaskCallback $taskCallback")
            taskCallback?.onTaskResultCallback(result)
        }else{
            ProtocolLog.logBleI("GetSportDataTask 运动数据handleResultCallback mCmdConfigure mResultCallback ${cmdConfigure?.mResultCallback}")
            cmdConfigure?.mResultCallback?.onTaskResultCallback(result)
        }
    }

    private fun resetReceiveState() {
        mDataBuffer = null
        mLastSn = 0
        mReceiverCount = 0
        mDataOffset = 0
        sportDataList.clear()
    }

    override fun handleResponse(taskId: Int, protocolCmdEntity: PbApi.hl_cmds) {
        ProtocolLog.logD("GetSportDataTask", "**************parsePbCmdData**************")
        ProtocolLog.logD("GetSportDataTask", protocolCmdEntity.toString())

        val mSportDataList = sportDataList
        // Error codes 9 and 10 end the run as a success with whatever records have been collected
        // so far, which may be an empty list.
        when (protocolCmdEntity.rErrorCode.err) {
            9, 10 -> {
                handleSuccess(ArrayList<SportData>(mSportDataList))
                handleTaskSuccess(taskId, true)
                return
            }
        }

        val dataEntity = protocolCmdEntity.rGetActiveRecord

        // A reply with no record is treated as an acknowledgement: the ack timeout replaces the
        // main timeout and nothing else changes.
        if (null == dataEntity || TextUtils.isEmpty(dataEntity.toString())) {
            cancelMainTimeout()
            startAckTimeout(mReceivedTimeOutTime)
            return
        }

        val mSportTotalCount = dataEntity.mCountNum
        val mTotalGpsNum = dataEntity.mTotalGpsNum
        val mReceiverExpectedSn = dataEntity.mSn
        val mTotalLength = dataEntity.mTotalLength
        val recordStartTime = dataEntity.mActiveStartSecond
        val recordHrCount = dataEntity.mActiveHrCount
        val recordGpsCount = dataEntity.mActiveGpsCount
        val recordBloodCount = dataEntity.mActiveSpaceCount
        val recordTurnCount = dataEntity.mActiveSpeedCount
        val sportType = dataEntity.mActiveType
        var recordSportDuration = dataEntity.mActiveDurations
        val step = dataEntity.mActiveStep
        val distance = dataEntity.mActiveDistance
        val calorie = dataEntity.mActiveCalories
        val hrMax = dataEntity.mActiveMaxHr
        val hrAverage = dataEntity.mActiveAvgHr
        val hrMin = dataEntity.mActiveMinHr
        val recordSkipCount = dataEntity.mActiveSkipTimes
        val recordSpeed = dataEntity.mActiveSpeed
        val recordHrs = dataEntity.mHrData.toByteArray()
        val mTargetType = dataEntity.mTargetType
        val mTargetValue = dataEntity.mTargetValue

        // A duration over one day (86400 s) is replaced by the heart rate count and then clamped,
        // so the duration never exceeds 86400 s. For instance, 90000 with recordHrCount 120
        // becomes 120.
        if (recordSportDuration > 86400) {
            ProtocolLog.logBleI("recordSportDuration 大于了24小时 recordSportDuration:$recordHrCount recordHrCount:$recordHrCount")
            recordSportDuration = recordHrCount
        }
        if (recordSportDuration > 86400) {
            recordSportDuration = 86400
        }

        ProtocolLog.logBleI(
            String.format(
                Locale.getDefault(),
                "totalCount is %1d, recordSportDuration is %d sportType is %d, dataLen is %d, dataStart is %1s",
                mSportTotalCount,
                recordSportDuration,
                sportType,
                mTotalLength,
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date(recordStartTime * 1000L))
            )
        )
        ProtocolLog.logD(
            "GetSportDataTask",
            "sn:$mReceiverExpectedSn, recordHrCount: $recordHrCount, recordHrs length:${recordHrs.size}, recordHrs:${
                recordHrs.contentToString()
            }"
        )

        // This is the expected byte length of the record's sample data, and the last positive
        // count wins: one byte per heart rate sample, eight per GPS point, two per space or speed
        // sample. With recordHrCount 30 and recordBloodCount 10 the length is 20, not 30.
        var dataArrLength = 0
        if (recordHrCount > 0) {
            dataArrLength = recordHrCount
        }
        if (recordGpsCount > 0) {
            dataArrLength = recordGpsCount * 8
        }
        if (recordBloodCount > 0) {
            dataArrLength = recordBloodCount * 2
        }
        if (recordTurnCount > 0) {
            dataArrLength = recordTurnCount * 2
        }

        // Sequence number 0 opens a new record: the buffer is sized from dataArrLength and the
        // first chunk is copied in at offset 0. A first chunk longer than the expected length
        // fails the whole run.
        if (mReceiverExpectedSn == 0) {
            if (dataArrLength < recordHrs.size) {
                failReceive(taskId)
            } else {
                startAckTimeout(mReceivedTimeOutTime)
                mLastSn = 0
                mDataOffset = 0
                mDataBuffer = ByteArray(dataArrLength)
                System.arraycopy(recordHrs, 0, mDataBuffer, 0, recordHrs.size)
                mDataOffset += recordHrs.size
            }
        } else {
            // A later chunk is appended only if it directly follows the last sequence number or is
            // the closing 0xFFFF. It must also fit in the space left in the buffer.
            if ((mReceiverExpectedSn == 0xFFFF || mReceiverExpectedSn - mLastSn == 1) && mDataBuffer != null) {
                val buffer = mDataBuffer!!
                if (mDataOffset < 0 || recordHrs.size > buffer.size - mDataOffset) {
                    failReceive(taskId)
                } else {
                    startAckTimeout(mReceivedTimeOutTime)
                    mLastSn = mReceiverExpectedSn
                    System.arraycopy(recordHrs, 0, buffer, mDataOffset, recordHrs.size)
                    mDataOffset += recordHrs.size
                }
            } else {
                // A closing packet that arrives with nothing buffered yet is taken as a whole
                // record. The buffer is allocated and filled here, and the offset stays 0 because
                // the record is completed just below.
                if (mReceiverExpectedSn == 0xFFFF && mDataOffset == 0) {
                    //强制接收
                    if (dataArrLength < recordHrs.size) {
                        failReceive(taskId)
                    } else {
                        mDataBuffer = ByteArray(dataArrLength)
                        System.arraycopy(recordHrs, 0, mDataBuffer, mDataOffset, recordHrs.size)
                    }
                } else {
                    //异常，有数据缺失
                    mLastSn = 0
                    mDataOffset = 0
                    mDataBuffer = null
                    handleError(taskId, Throwable("health sportData receiver error"))
                }
            }
        }

        // The closing packet completes a record: the ack timer stops, and the record counts toward
        // the total whether or not it is kept.
        if (mReceiverExpectedSn == 0xFFFF && mDataBuffer != null) {
            cancelAckTimeout()
            mReceiverCount++
            ProtocolLog.logD(
                "GetSportDataTask",
                "mHrSize:" + mDataBuffer?.size + ", hrArray:" + mDataBuffer.contentToString()
            )

            val startCalendar = Calendar.getInstance()
            val utcFixedStartTime = recordStartTime.toLong()
            // The start time comes from the record's start seconds through
            // setCalendarToLocalSeconds, and the end time is that start plus the clamped duration.
            setCalendarToLocalSeconds(startCalendar, utcFixedStartTime)
            val startTime = startCalendar.time
            startCalendar.add(Calendar.SECOND, recordSportDuration)
            val endTime = startCalendar.time
            // A record is kept only if it has heart rate, space or speed samples and lasts at
            // least 120 s; a 119 s record is counted but dropped.
            if ((recordHrCount > 0 || recordBloodCount > 0 || recordTurnCount > 0) && recordSportDuration >= 120) {
                val sportData = SportData()
                sportData.type = sportType
                sportData.startTime = startTime.time
                sportData.endTime = endTime.time
                sportData.duration = recordSportDuration
                sportData.steps = step
                sportData.distance = distance
                sportData.cal = calorie
                sportData.hrMax = hrMax
                sportData.minHeartRate = hrMin
                sportData.hrAvg = hrAverage
                sportData.speed = recordSpeed
                // Target type and value are copied only when the reply carries both fields.
                if (dataEntity.hasMTargetType()
                    && dataEntity.hasMTargetValue()
                ) {
                    sportData.targetType = mTargetType
                    sportData.targetValue = mTargetValue.toFloat()
                }

                if (recordHrCount > 0) {
                    // Each heart rate byte is read as unsigned, so 0xB4 becomes 180 rather than
                    // -76.
                    val hrDataPer60s =
                        mDataBuffer!!.map { it.toInt() and 0xFF }.toIntArray()
                    sportData.heartArray = hrDataPer60s
                }

                if (recordBloodCount > 0) {
                    // Space and speed samples are two-byte big-endian values, so the pair 0x01,
                    // 0x2C becomes 300. When both counts are positive, both arrays are built from
                    // the same buffer.
                    val bloodDataPerMinute =
                        splitCommand(2, mDataBuffer!!)
                    sportData.spaceArray =
                        bloodDataPerMinute.map { (it[0].toInt() and 0xFF shl 8) or (it[1].toInt() and 0xFF) }
                            .toIntArray()
                }

                if (recordTurnCount > 0) {
                    val turnDataPerMinute =
                        splitCommand(2, mDataBuffer!!)
                    sportData.speedArray =
                        turnDataPerMinute.map { (it[0].toInt() and 0xFF shl 8) or (it[1].toInt() and 0xFF) }
                            .toIntArray()
                }

                // If a record equals one already stored, as SportData's equals decides, it only
                // fills arrays that are still null on the stored record. Otherwise it is appended.
                val containsIndex = mSportDataList.indexOf(sportData)

                if (mSportDataList.contains(sportData)) {
                    val old = mSportDataList[containsIndex]
                    old.heartArray = if (old.heartArray == null) {
                        sportData.heartArray
                    } else {
                        old.heartArray
                    }
                    old.speedArray = if (old.speedArray == null) {
                        sportData.speedArray
                    } else {
                        old.speedArray
                    }
                    old.spaceArray = if (old.spaceArray == null) {
                        sportData.spaceArray
                    } else {
                        old.spaceArray
                    }
                } else {
                    mSportDataList.add(sportData)
                }
            }

            // Receive state is cleared for the next record. The ack timeout is rearmed only while
            // fewer records have been received than the announced sport count.
            mLastSn = 0
            mDataOffset = 0
            mDataBuffer = null
            if (mReceiverCount < mSportTotalCount) {
                startAckTimeout(mReceivedTimeOutTime)
            }
        }

        ProtocolLog.logBle(
            Log.INFO,
            tagOf(this),
            "mReceiverCount:$mReceiverCount, totalSportRecordCount:$mSportTotalCount"
        )
        // The run ends when the number of finished records equals the announced sport count plus
        // the GPS count. The list is copied before delivery, so later changes to sportDataList do
        // not affect it.
        if (mReceiverCount == mSportTotalCount + mTotalGpsNum) {
            ProtocolLog.logD("GetSportDataTask", "all history sport data finished")
            //历史记录读取完毕，通知所有监听器
            mReceiverCount = 0
            val list = ArrayList<SportData>()
            list.addAll(mSportDataList)
            ProtocolLog.logBle(Log.INFO, tagOf(this), "sportList:$list")
            handleSuccess(list)
            handleTaskSuccess(taskId, true)
        }
    }

    /**
     * Drops the partial record and ends the run through handleError.
     */
    private fun failReceive(taskId: Int) {
        mLastSn = 0
        mDataOffset = 0
        mDataBuffer = null
        handleError(taskId, Throwable("health sportData receiver error"))
    }

    /**
     * An error ends the task, clears all receive state including the records collected so far, and
     * reports failure code 212.
     */
    override fun handleError(taskId: Int, e: Throwable) {
        handleTaskError(taskId, e, true)
        resetReceiveState()
        handleFailure(212, "getHistorySportData timeout")
    }

    /**
     * A timeout ends the task the same way, with failure code 211.
     */
    override fun handleTimeout(taskId: Int) {
        handleTaskTimeout(taskId, true)
        resetReceiveState()
        handleFailure(211, "getHistorySportData timeout")
    }
}
