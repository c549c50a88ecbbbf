/*
 * Turns one live step reply into a RealStepData for the hour in byte 5, keeping walk and run steps
 * apart and also summing them. The date from bytes 1 to 4 goes only to the log.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.util.ProtocolLog

import java.util.Locale

class GetRealStepDataTask: UteCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        // Completes the task first. A reply shorter than 18 bytes therefore ends the task, throws
        // while parsing and is only logged, with no result.
        this.handleTaskSuccess(id, false)

        try {
            val year: Int = (originalData[1].toInt() and 255).shl(8).or(originalData[2].toInt() and 255)
            val month: Int = originalData[3].toInt() and 255
            val day: Int = originalData[4].toInt() and 255
            val hour: Int = originalData[5].toInt() and 255

            val stepsWalk: Int = (originalData[16].toInt() and 255).shl(8).or(originalData[17].toInt() and 255)
            val stepsRun: Int = (originalData[11].toInt() and 255).shl(8).or(originalData[12].toInt() and 255)
            // Calories add the single bytes 10 and 15 rather than combining them into a 16-bit
            // value.
            val calorie: Int = (originalData[10].toInt() and 255) + (originalData[15].toInt() and 255)

            val date = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)

            // Walk 1200 plus run 300 gives 1500.
            val stepValue: Int = stepsWalk + stepsRun

            ProtocolLog.logD("GetRealStepDataTask", "GetRealStepData is $date, step is $stepValue")

            val stepData = RealStepData(hour, stepValue, 0, 0, calorie, 0)

            stepData.stepsRun = stepsRun

            stepData.stepsWalk = stepsWalk

            stepData.isStepSum = false
            this.handleSuccess(stepData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
