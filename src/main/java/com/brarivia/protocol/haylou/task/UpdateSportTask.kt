/*
 * Turns an UpdateSportCommand into a set-sport-status message and sends it through
 * sendCmdWithDefaults with 900 as its second argument. Status, mode, step, seconds and instant
 * pace are widened to Long, while speed, distance, calorie and instant speed are passed as they
 * are. Flag and duration are always 0 and 1. A timeout only adds a log line after the base
 * handling.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.ProtocolLog
import command.UpdateSportCommand
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_STATUS
import protocol.PbApi.set_sport_status_t

class UpdateSportTask : HaylouCmdTask() {

    override val isNeedLogCmdHex: Boolean get() {
        return false
    }

    override fun onCancel() {
        // Stopping the ack timer first keeps it from calling handleTimeout after the task has
        // finished.
        cancelAckTimeout()
        ProtocolLog.logD(TAG, "receiverBleAck======")
        finishTask(cmdId)
    }

    override fun logStartTask() {
        super.logStartTask()
        val command = command
        // Any other command type goes to handleError, and nothing is sent.
        if (command !is UpdateSportCommand) {
            handleError(cmdId, Throwable(""))
            return
        }

        val mCommand = command
        val status = mCommand.sportState.state
        val mode = mCommand.sportType
        val second = mCommand.dur
        val calorie = mCommand.cal
        val distance = mCommand.distance
        val speed = mCommand.speed
        val step = mCommand.step
        val instSpeed = mCommand.realSpeed
        val instSpace = mCommand.realPace

        val value = set_sport_status_t.newBuilder()
            .setMSportMode(mode.toLong())
            .setMSportStep(step.toLong())
            .setMSportStatus(status.toLong())
            .setMSportSpeed(speed)
            .setMSportDistance(distance)
            .setMSportCalorie(calorie)
            .setMSportFlag(0)
            .setMSportDuration(1)
            .setMSportSecond(second.toLong())
            .setMSportInstSpeed(instSpeed)
            .setMSportInstSpace(instSpace.toLong())
            .build()

        val set = newCmdBuilder().setCmd(CMD_SET_SPORT_STATUS).setSetSportStatus(value).build()
        sendCmdWithDefaults(set, 900)
    }

    override fun handleTimeout(cmdId: Int) {
        super.handleTimeout(cmdId)
        ProtocolLog.logD(TAG, "timeout======")
    }

    companion object {
        private const val TAG = "UpdateSportTask"
    }
}
