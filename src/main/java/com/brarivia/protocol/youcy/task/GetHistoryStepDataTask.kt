package com.brarivia.protocol.youcy.task

import app.command.TripleCommand
import com.brarivia.lib_base.base.parseDateInto
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog

import java.util.Calendar
import java.util.Locale

/**
 * Builds one StepData per day from hourly packets and reports the list when the 0xFD marker
 * arrives. An hourly packet has the layout of the real-time step reply (GetRealStepDataTask):
 * year in bytes 1-2, month, day and hour in 3-5, run steps in 11-12, walk steps in 16-17 and the
 * active minutes in bytes 10 and 15. The end marker in byte 1 follows GetHistoryHeartDataTask.
 */
class GetHistoryStepDataTask : UteCmdTask() {

    private var currentDate: String? = null

    // Two slots per hour, walk then run, as UteDataHelper.saveRealStep stores them.
    private var stepItems = IntArray(48)
    private var sportTimeItems = IntArray(24)

    private val stepDataList = ArrayList<StepData?>()

    private fun saveCurrentDay() {
        val date = currentDate ?: return
        val stepData = StepData().apply {
            val calendar = Calendar.getInstance()
            parseDateInto(calendar, date)
            // Seconds, as fetchHistoryStepData and the sport step records read it.
            recordDate = calendar.time.time / 1000
            stepItems = this@GetHistoryStepDataTask.stepItems
            sportTimeItems = this@GetHistoryStepDataTask.sportTimeItems
            totalSteps = StepData.calculateTotalStep(this)
            // Minutes, the unit the watch reports.
            totalTime = sportTimeItems.sum() / 60
        }
        ProtocolLog.logD(LOG_TAG, "stepData is $stepData")
        stepDataList.add(stepData)
        currentDate = null
    }

    private fun parseStepPacket(packet: ByteArray) {
        if ((packet[1].toInt() and 0xFF) == 0xFD) {
            saveCurrentDay()
            handleSuccess(stepDataList)
            handleTaskSuccess(cmdId, false)
            return
        }
        val year = ((packet[1].toInt() and 0xFF) shl 8) or (packet[2].toInt() and 0xFF)
        val month = packet[3].toInt() and 0xFF
        val day = packet[4].toInt() and 0xFF
        val hour = packet[5].toInt() and 0xFF
        val stepsRun = ((packet[11].toInt() and 0xFF) shl 8) or (packet[12].toInt() and 0xFF)
        val stepsWalk = ((packet[16].toInt() and 0xFF) shl 8) or (packet[17].toInt() and 0xFF)
        val activeMinutes = (packet[10].toInt() and 0xFF) + (packet[15].toInt() and 0xFF)

        val dateTmp = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
        // A new date saves the previous day and starts fresh slots.
        if (dateTmp != currentDate) {
            saveCurrentDay()
            currentDate = dateTmp
            stepItems = IntArray(48)
            sportTimeItems = IntArray(24)
        }
        if (hour < 24) {
            stepItems[hour * 2] = stepsWalk
            stepItems[hour * 2 + 1] = stepsRun
            // Seconds, as UteDataHelper.saveRealStep stores the active duration.
            sportTimeItems[hour] = activeMinutes * 60
        }
    }

    override fun logStartTask() {
        if (command !is TripleCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        currentDate = null
        stepDataList.clear()
        super.logStartTask()
    }

    override fun release() {
        super.release()
        currentDate = null
        stepDataList.clear()
    }

    /**
     * On timeout, the days collected so far are still reported as success.
     */
    override fun handleTimeout(code: Int) {
        saveCurrentDay()
        if (stepDataList.isNotEmpty()) {
            handleSuccess(stepDataList)
            handleTaskSuccess(cmdId, false)
        } else {
            handleTaskTimeout(code, false)
        }
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        try {
            ProtocolLog.logD(LOG_TAG, "parseBleData ${NumUtil.dumpBytes(originalData)}")
            parseStepPacket(originalData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val LOG_TAG = "GetHistoryStepDataTask"
    }
}
