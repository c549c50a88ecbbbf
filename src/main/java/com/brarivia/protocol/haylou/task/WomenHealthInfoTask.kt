/*
 * Sends a set-female-health-info message and turns the device's reply into a WomenHealthInfo.
 * Every outgoing field is copied from a freshly constructed WomenHealthInfo, so each one carries
 * that class's defaults. On a response the task is finished first. Then the reply's fields, when
 * present, are copied in constructor order into the object that is reported.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.haylou.bean.WomenHealthInfo
import command.CommandId131172
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_FEMALE_HEALTH_INFO
import protocol.PbApi.set_female_health_info_t

class WomenHealthInfoTask : HaylouCmdTask() {

    override fun handleResponse(cmdId: Int, rsp: hl_cmds) {
        finishTask(cmdId)
        // Starts as a default WomenHealthInfo, which is the value reported when the reply has no
        // female-health-info field.
        var info = WomenHealthInfo()
        if (rsp.hasSetFemaleHealthInfo()) {
            val femaleHealthInfo = rsp.setFemaleHealthInfo
            val duration = femaleHealthInfo.mDuration
            val period = femaleHealthInfo.mPeriod
            val lastYear = femaleHealthInfo.mLastYear
            val lastMonth = femaleHealthInfo.mLastMonth
            val lastDay = femaleHealthInfo.mLastDay

            val setTimestamps = femaleHealthInfo.mSetTimestamps
            val year = femaleHealthInfo.mSetYear
            val month = femaleHealthInfo.mSetMonth
            val day = femaleHealthInfo.mSetDay

            val check = femaleHealthInfo.mCheck

            // The argument order must match the WomenHealthInfo constructor: duration and period,
            // then last year, month and day, then the timestamp, then the set year, month and day,
            // then check.
            info = WomenHealthInfo(
                duration,
                period,
                lastYear,
                lastMonth,
                lastDay,
                setTimestamps,
                year,
                month,
                day,
                check
            )
        }
        handleSuccess(info)
    }

    override fun logStartTask() {
        super.logStartTask()
        val command = command
        // Any other command type goes to handleError, and nothing is sent.
        if (command !is CommandId131172) {
            handleError(cmdId, Throwable(""))
            return
        }

        val womenCommand = command
        val builder = set_female_health_info_t.newBuilder()

        val womenHealthInfo = WomenHealthInfo()
        builder.setMDuration(womenHealthInfo.duration)
        builder.setMPeriod(womenHealthInfo.period)
        builder.setMLastYear(womenHealthInfo.lastYear)
        builder.setMLastMonth(womenHealthInfo.lastMonth)
        builder.setMLastDay(womenHealthInfo.lastDay)
        builder.setMSetTimestamps(womenHealthInfo.setTimestamps)
        builder.setMSetYear(womenHealthInfo.setYear)
        builder.setMSetMonth(womenHealthInfo.setMonth)
        builder.setMSetDay(womenHealthInfo.setDay)

        val build = builder.build()

        val setWomenHealth = newCmdBuilder().setCmd(CMD_SET_FEMALE_HEALTH_INFO).setSetFemaleHealthInfo(build).build()
        sendBytesDefault(setWomenHealth.toByteArray())
    }
}
