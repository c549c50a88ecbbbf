/*
 * Runs a list of commands one after another as a single task, and serves as the task callback of
 * each sub-task it creates. A 60000 ms main timeout covers the whole group and fires at 61000 ms.
 * Success, failure or timeout of the current sub-task each advance to the next command, so a
 * failing step does not stop the rest. An empty list ends in success.
 */
package com.brarivia.protocol.task

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.util.ProtocolLog
import app.callback2.TaskStatusCallback
import app.ble2.DeviceCommand
import app.ble2.OperationResult
import app.control.WatchControl

open class GroupCmdTask : CmdTask(), TaskStatusCallback {
    var taskProvider: WatchControl? = null
    var currentTask: CmdTask? = null
    val pendingCommands = arrayListOf<Command>()

    /**
     * Sub-task result data is dropped; only the group's own null result is dispatched.
     */
    final override fun onTaskResultCallback(result: OperationResult?) {}

    final override fun onTaskSuccess(cmdId: Int, isInterceptRetry: Boolean) {
        ProtocolLog.logD(TAG, "onTaskSuccess, cmdId is ${cmdId.toString(16)}")
        onSubTaskDone(cmdId)
    }

    final override fun onTaskFailure(cmdId: Int, error: Throwable, isInterceptRetry: Boolean) {
        ProtocolLog.logD(TAG, "onTaskFailure, cmdId is ${cmdId.toString(16)}")
        onSubTaskDone(cmdId)
    }

    final override fun onTaskTimeout(cmdId: Int, isInterceptRetry: Boolean) {
        ProtocolLog.logD(TAG, "onTaskTimeout, cmdId is ${cmdId.toString(16)}")
        onSubTaskDone(cmdId)
    }

    fun releaseCurrentTask() {
        currentTask?.release()
        currentTask = null
        pendingCommands.clear()
    }

    fun runNextCommand() {
        if (pendingCommands.isEmpty()) {
            handleSuccess(null)
            return
        }
        if (bleClient == null) {
            handleError(cmdId, Throwable("bleClient is null"))
            return
        }
        val command = pendingCommands[0]
        val task = taskProvider?.getTaskByCmdId(command.cmdId, command)
        // When the provider returns no task, no step runs, and only the main timeout ends the
        // group.
        task?.let {
            currentTask = it
            it.bindClient(bleClient!!, this)
            it.setCommand(command.cmdId, command)
            it.logStartTask()
        }
    }

    fun onSubTaskDone(cmdId: Int) {
        val selfCmdTask = currentTask
        // Callbacks whose id does not match the current task are ignored, so a stale sub-task
        // cannot skip a command.
        if (selfCmdTask != null && selfCmdTask.cmdId == cmdId) {
            pendingCommands.removeFirst()
            runNextCommand()
        }
    }

    final override fun logStartTask() {
        super.logStartTask()
        val mCommand = command
        if (mCommand !is DeviceCommand) {
            handleError(cmdId, Throwable(""))
            return
        }

        val command = mCommand
        taskProvider = command.parser
        pendingCommands.clear()
        pendingCommands.addAll(command.buffer)
        startTimeout(60000)
        runNextCommand()
    }

    final override fun release() {
        super.release()
        releaseCurrentTask()
    }

    /**
     * The passed value is ignored. The group's callback is told first, then the null result is
     * dispatched, then the sub-task and any remaining commands are released.
     */
    final override fun handleSuccess(value: Any?) {
        handleTaskSuccess(cmdId, false)
        super.handleSuccess(null)
        releaseCurrentTask()
    }

    final override fun handleError(cmdId: Int, error: Throwable) {
        handleTaskError(cmdId, error)
        releaseCurrentTask()
    }

    companion object {
        private const val TAG = "GroupCmdTask"
    }
}
