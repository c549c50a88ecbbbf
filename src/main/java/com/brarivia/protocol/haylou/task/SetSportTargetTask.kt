/*
 * Sends a sport target (steps, distance, calories, active time and a check flag) from a
 * SetSportTargetCmd to the watch and reports the target the watch sends back. logStartTask builds
 * and sends the request. handleResponse turns the reply into a SportTarget.
 */
package com.brarivia.protocol.haylou.task

import cmd.SetSportTargetCmd
import com.brarivia.protocol.data.SportTarget
import protocol.PbApi

/**
 * CMD_SET_SPORT_TARGET
 */
internal class SetSportTargetTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetSportTargetCmd) {
            // Any other command type fails the task at once, and nothing is sent.
            handleError(cmdId, Throwable(""))
            return
        }
        val check = if (cmd.check) 1 else 0
        val mTargetStep = cmd.targetStep
        val mTargetDis = cmd.targetDistance
        val mTargetCal = cmd.targetCalorie
        val mTargetActime = cmd.targetActiveTime
        // Calories are multiplied by 1000 before sending, so a target of 300 goes out as 300000.
        val setSportTargetT = PbApi.set_sport_target_t.newBuilder()
            .setMTargetCal(mTargetCal * 1000)
            .setMTargetStep(mTargetStep)
            .setMTargetDis(mTargetDis)
            .setMTargetActime(mTargetActime)
            .setMCheck(check)
            .build()
        val haylouCmd = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_TARGET)
            .setSetSportTarget(setSportTargetT)
            .build()
        sendCmd(haylouCmd)
    }

    override fun handleResponse(code: Int, hlCmds: PbApi.hl_cmds) {
        // The task is finished before the result is reported, whether or not the reply carries a
        // target.
        finishTask(code)
        if (hlCmds.hasSetSportTarget()) {
            val setSportTarget = hlCmds.setSportTarget
            val mTargetStep = setSportTarget.mTargetStep
            val mTargetDis = setSportTarget.mTargetDis
            // Calories are divided by 1000 and active time by 60, so a reply of 300000 and 1800
            // gives 300 and 30. A reply with no target reports null.
            val mTargetCal = setSportTarget.mTargetCal / 1000
            val mTargetActime = setSportTarget.mTargetActime / 60
            val target = SportTarget(mTargetStep, mTargetDis, mTargetCal, mTargetActime)
            handleSuccess(target)
        } else {
            handleSuccess(null)
        }
    }

}
