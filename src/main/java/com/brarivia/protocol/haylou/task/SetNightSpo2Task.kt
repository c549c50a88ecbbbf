/*
 * Turns sleep-time blood oxygen detection on or off and sets its interval from a SetNightSpo2Cmd,
 * sending both in one CMD_SET_SPO2_DETECT message.
 */
package com.brarivia.protocol.haylou.task

import command.SetNightSpo2Cmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_SPO2_DETECT
import protocol.PbApi.set_spo2_detect_t

/**
 * 睡眠血氧
 */
class SetNightSpo2Task : HaylouCmdTask() {
    /**
     * Holds the 1/0 flag sent in logStartTask, so handleResponse can report that same value as its
     * success result.
     */
    var nightEnable = 0
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        handleSuccess(nightEnable)
        finishTask(code)
    }

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetNightSpo2Cmd) {
            handleError(cmdId, Throwable(""))
            return
        }

        val enableFlag = cmd.enabled
        nightEnable = if (enableFlag) 1 else 0

        // index is sent unchanged as the night detection interval.
        val nightIntersec = cmd.index

        val setSpo2Detect = set_spo2_detect_t.newBuilder()
            .setMNightEnable(nightEnable)
            .setMNightIntersec(nightIntersec)
            .build()
        val cmds = newCmdBuilder()
            .setCmd(CMD_SET_SPO2_DETECT)
            .setSetSpo2Detect(setSpo2Detect)
            .build()
        sendCmd(cmds)
    }
}
