package com.brarivia.protocol.youcy.task

import app.command.FourValueCommand
import com.brarivia.lib_base.base.parseDateInto
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.bean.SportStepData

import java.util.Calendar
import java.util.Locale

/**
 * Collects the sport step records of one data type (1 = step items, 2 = kcal items, 3 = distance)
 * into one SportStepData per date. The reply is read in the shape of GetHistoryStressDataTask:
 * bytes 0-2 echo the request (0x8F, 0xFA, type), 0xFD in byte 3 ends the transfer, otherwise
 * bytes 3-7 hold year (big-endian), month, day and hour and bytes 8-9 the big-endian value of that
 * hour.
 */
class GetHistorySportStepDataTask : UteCmdTask() {

    private var currentDate: String? = null
    private var currentData: SportStepData? = null
    private val sportStepList = ArrayList<SportStepData>()

    private fun parseSportStepPacket(packet: ByteArray) {
        val type = packet[2].toInt() and 0xFF
        if ((packet[3].toInt() and 0xFF) == 0xFD) {
            handleSuccess(sportStepList)
            handleTaskSuccess(cmdId, false)
            return
        }
        val year = ((packet[3].toInt() and 0xFF) shl 8) or (packet[4].toInt() and 0xFF)
        val month = packet[5].toInt() and 0xFF
        val day = packet[6].toInt() and 0xFF
        val hour = packet[7].toInt() and 0xFF
        val value = ((packet[8].toInt() and 0xFF) shl 8) or (packet[9].toInt() and 0xFF)

        val date = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
        // A change of date opens a new record; packets of the same date add to currentData.
        if (date != currentDate) {
            val calendar = Calendar.getInstance()
            parseDateInto(calendar, date)
            // Seconds, so that it matches StepData.recordDate in fetchHistoryStepData.
            currentData = SportStepData(type, calendar.time.time / 1000, IntArray(24), IntArray(24))
            currentDate = date
            sportStepList.add(currentData!!)
        }
        val data = currentData ?: return
        when (type) {
            1 -> if (hour < 24) data.stepSportItems!![hour] = value
            2 -> if (hour < 24) data.kcalItems!![hour] = value
            3 -> data.distance += value
        }
    }

    override fun logStartTask() {
        if (command !is FourValueCommand) {
            handleTaskError(cmdId, Throwable(""), false)
            return
        }
        currentDate = null
        currentData = null
        sportStepList.clear()
        super.logStartTask()
    }

    override fun release() {
        super.release()
        currentDate = null
        currentData = null
        sportStepList.clear()
    }

    /**
     * On timeout, the records collected so far are still reported as success.
     */
    override fun handleTimeout(code: Int) {
        if (sportStepList.isNotEmpty()) {
            handleSuccess(sportStepList)
            handleTaskSuccess(cmdId, false)
        } else {
            handleTaskTimeout(code, false)
        }
    }

    override fun onPartialResponse(code: Int, originalData: ByteArray) {
        try {
            ProtocolLog.logD(LOG_TAG, "parseBleData ${NumUtil.dumpBytes(originalData)}")
            parseSportStepPacket(originalData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val LOG_TAG = "GetHistorySportStepDataTask"
    }
}
