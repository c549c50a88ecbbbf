/*
 * Sends a sport state command to the watch and turns the watch's sport packets into
 * WatchSportData. Starting sends the data through the base task and marks the task done at once.
 * Incoming packets are told apart by size: 14 or more bytes carry live values, short ones with a
 * zero second byte mean stop, and 13-byte ones carry a state change. The last live sample is kept
 * in sportData until release.
 */
package com.brarivia.protocol.youcy.task

import app.command.SportStateReport
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.getSportState
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

/**
 *  运动状态，实时运动数据
 *  1. 步数
 *  2. 距离
 *  3. 卡路里
 *  4. 心率
 *  5. 运动时间
 * */
class UpdateSportTask : UteCmdTask() {
    /**
     * This is the last live sample; a later state-change packet updates its state and sends it
     * again instead of building a new object.
     */
    var sportData: WatchSportData? = null

    override fun logStartTask() {
        val cmd = command
        if (cmd !is SportStateReport) {
            //直接返回失败
            handleTaskError(cmdId, Throwable(""), false)
            return
        }

        ProtocolLog.logD("UpdateSportTask", "update cmd is ${NumUtil.dumpBytes(cmd.getData())}")
        super.logStartTask()

        when (cmd.state) {
            SportState.STOP -> {

            }

            else -> {

            }
        }

        handleTaskSuccess(cmdId, false)
    }

    /**
     * Drops the kept sample, so the next state-change packet builds a fresh object.
     */
    override fun release() {
        super.release()
        sportData = null
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        handleTaskSuccess(id, false)
        if (originalData.size >= 14) {
            try {
                val realHeart = originalData[2].toInt() and 0xff
                val kcal = (originalData[3].toInt() and 0xff).shl(8).or(originalData[4].toInt() and 0xff)
                val speed = (originalData[5].toInt() and 0xff).shl(8).or(originalData[6].toInt() and 0xff)
                // The step count is 24-bit big-endian from bytes 7–9, so 0x01 0x02 0x03 gives
                // 66051; bytes 10 and 11 are not read.
                val step = (originalData[7].toInt() and 0xff).shl(16).or((originalData[8].toInt() and 0xff).shl(8))
                    .or(originalData[9].toInt() and 0xff)
                val distance =
                    (originalData[12].toInt() and 0xff).shl(8).or(originalData[13].toInt() and 0xff)
                ProtocolLog.logD("UpdateSportTask", "realHeart is $realHeart")
                val watchSportData = WatchSportData(
                    if (realHeart < 0xff) {
                        realHeart
                    } else {
                        0
                    },
                    SportState.UPDATE
                )
                watchSportData.kcal = kcal
                watchSportData.speed = speed
                watchSportData.step = step
                watchSportData.distance = distance

                sportData = watchSportData
                handleSuccess(watchSportData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (originalData[1].compareTo(0x00.toByte()) == 0 &&
            originalData.size <= 4
        ) {
            // A packet of at most 4 bytes whose second byte is 0 is read as a stop with no values.
            handleSuccess(WatchSportData(0, SportState.STOP))
        } else if (originalData.size >= 13) {
            // Packets of 14 or more bytes were handled above, so this branch sees exactly 13
            // bytes; byte 1 is the state and duration is 24-bit from bytes 4–6.
            val state = getSportState(originalData[1].toInt())
            // 运动状态指令
            val duration = (originalData[4].toInt() and 0xff).shl(16).or((originalData[5].toInt() and 0xff).shl(8))
                .or(originalData[6].toInt() and 0xff)
            val kcal = (originalData[7].toInt() and 0xff).shl(8).or(originalData[8].toInt() and 0xff)
            val distance = (originalData[9].toInt() and 0xff).shl(8).or(originalData[10].toInt() and 0xff)
            val speed = (originalData[11].toInt() and 0xff).shl(8).or(originalData[12].toInt() and 0xff)
            ProtocolLog.logD("UpdateSportTask", "sportStateChange, state is ${state}")

            // With a kept live sample only its state changes; the duration, kcal, distance and
            // speed just parsed are not applied.
            if (sportData != null) {
                sportData!!.sportStatus = state
                handleSuccess(sportData)

            } else {
                val watchSportData = WatchSportData(0, state)

                watchSportData.duration = duration
                watchSportData.kcal = kcal
                watchSportData.distance = distance
                watchSportData.speed = speed
                watchSportData.hasHeartValue = false
                handleSuccess(watchSportData)

            }
        }
    }
}
