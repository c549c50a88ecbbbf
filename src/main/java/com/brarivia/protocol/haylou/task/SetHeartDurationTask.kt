/*
 * Sends the command's mode value as the heart-rate sample slot in a CMD_SET_HR_SAMPLE_SLOT
 * request, after checking the command type. A reply only finishes the task with its error code,
 * with no success callback.
 */
package com.brarivia.protocol.haylou.task

import command.SetHeartDurationCmd
import protocol.PbApi

class SetHeartDurationTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetHeartDurationCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val cmd = command as SetHeartDurationCmd
        val slot = cmd.mode
        val heartSlot =
            PbApi.set_hr_sample_slot_t.newBuilder().setMHrSlot(slot).build()
        val cmdBuilder =
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_HR_SAMPLE_SLOT)
                .setSetHrSampleSlot(heartSlot)
        sendCmd(cmdBuilder.build())
    }
}
