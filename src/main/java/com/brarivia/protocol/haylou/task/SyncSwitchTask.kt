/*
 * Sends one switch setting to the watch and reports true once any reply arrives. logStartTask
 * turns the SwitcherCommand's type and enabled flag into bytes with getSwitchByteArray, wraps them
 * as CMD_SYNC_SWITCH and passes 10000 to sendCmdWithDefaults. After a result is dispatched, the
 * configured result callback is cleared.
 */
package com.brarivia.protocol.haylou.task

import command.SwitcherCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.getSwitchByteArray
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.sync_switch_t
import app.ble2.OperationResult

internal class SyncSwitchTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        // Success is reported before finishTask, and finishTask receives retryCount rather than
        // the reply's cmdId.
        handleSuccess(true)
        finishTask(retryCount)
    }

    /**
     * Cancelling this task only stops its timeout.
     */
    override fun onCancel() {
        disposeTimeout()
    }

    public override fun logStartTask() {
        super.logStartTask()
        if (command !is SwitcherCommand) {
            handleError(retryCount, Throwable(""))
            return
        }
        val switcherCommand: SwitcherCommand = command as SwitcherCommand
        val switchType = switcherCommand.switchType
        val enabled = switcherCommand.enabled
        val bytes: ByteArray? = getSwitchByteArray(switchType, enabled)
        // When getSwitchByteArray returns null, the task fails without sending anything.
        if (bytes == null) {
            handleError(retryCount, Throwable("switcher is null"))
            return
        }
        val switchBytes: sync_switch_t = sync_switch_t.newBuilder().setMSwitchs(ByteString.copyFrom(bytes)).build()
        val cmds: hl_cmds = newCmdBuilder()
            .setCmd(cmd_t.CMD_SYNC_SWITCH)
            .setSyncSwitch(switchBytes)
            .build()
        sendCmdWithDefaults(cmds, 10000)
    }

    override fun dispatchResult(result: OperationResult) {
        super.dispatchResult(result)
        getCmdConfigure().mResultCallback = null
    }
}
