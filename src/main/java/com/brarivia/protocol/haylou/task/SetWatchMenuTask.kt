/*
 * Sends the watch menu order from a WatchMenuOrderCommand and reports success when the watch
 * replies or when the task is cancelled. The payload bytes are sent with one leading byte added.
 */
package com.brarivia.protocol.haylou.task

import command.WatchMenuOrderCommand
import com.google.protobuf.ByteString
import protocol.PbApi

/**
 * CMD_SET_MENU_SEQUENCE_DATA
 */
internal class SetWatchMenuTask : HaylouCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is WatchMenuOrderCommand) {
            handleError(cmdId, Throwable(""))
            return
        }
        val menus = cmd.payload
        // The new array starts as all zeros, and the payload is copied in from index 1, so byte 0
        // stays 0. The count is the payload length plus one, so 5 menu bytes give 6.
        val data = ByteArray(menus.size + 1)
        System.arraycopy(menus, 0, data, 1, menus.size)
        val setMenuSequenceT = PbApi.set_menu_sequence_t.newBuilder()
            .setMType(0x01)
            .setMCount(data.size)
            .setMData(ByteString.copyFrom(data))
            .build()
        val haylouCmd = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MENU_SEQUENCE_DATA)
            .setSetMenuSeqData(setMenuSequenceT)
            .build()
        sendCmd(haylouCmd)
    }

    /**
     * The watch's reply finishes the task and reports success. onCancel stops the timeout and
     * reports success with 0.
     */
    override fun handleResponse(code: Int, hlCmds: PbApi.hl_cmds) {
        finishTask(code)
        handleSuccess(null)
    }

    override fun onCancel() {
        //取消超时并直接回调成功
        disposeTimeout()
        // The task is finished with its own cmdId because no reply code exists on cancel.
        finishTask(cmdId)
        handleSuccess(0)
    }

}
