/*
 * Queues commands for the watch and runs them one at a time, each through a CmdTask that
 * getCmdTask creates and mCmdTaskMap caches by command id. sendCommand and sendGroupCommand
 * enqueue a command and call handleNextCmdTask, which starts work only when no task is current.
 * The running task reports back through onTaskSuccess, onTaskFailure or onTaskTimeout, which clear
 * the current task and pull the next command. onDataRead hands incoming BLE data to the cached
 * task for its id. Queue and map changes lock mObjLock, while connection-state methods lock the
 * instance itself.
 */
package app.control

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import app.ble.BleProfile
import app.ble2.DeviceCommand
import app.ble2.OperationResult
import tasks.TaskStateCallback
import receiver.WatchDataReceiver
import app.callback2.TaskStatusCallback
import com.brarivia.lib_base.utils.TagUtils
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.task.CmdTask
import com.brarivia.protocol.task.GroupCmdTask
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.Vector
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import okhttp3.internal.toHexString

open class WatchControl(context: Context, bleClient: BleProfile) :
    BaseWatchControl(context, bleClient), TaskStatusCallback {

    companion object {
        const val TAG = "WatchControl"
    }

    /**
     * 所有的指令队列
     */
    private val mCommandList = Vector<Command>()
    /**
     * High-priority queue. handleNextCmdTask takes one entry from here ahead of anything in
     * mCommandList.
     */
    private val mHighCommandList = Vector<Command>()


    /**
     * 指令对应任务 Map
     */
    private val mCmdTaskMap = LinkedHashMap<Int, CmdTask>()

    /**
     * A plain ArrayList whose add and remove calls lock on this, matching updateState.
     */
    private val mTaskStateCallbackList = ArrayList<TaskStateCallback>()

    /**
     * Copy-on-write list, so it can be iterated while receivers are added or removed.
     * addWatchDataReceiver skips duplicates.
     */
    val mWatchDataReceivers = CopyOnWriteArrayList<WatchDataReceiver>()


    private val mObjLock = Object()

    /**
     * Non-null while a task runs. No new command starts until success, failure, timeout, stopTask,
     * cancel, disconnect or release sets it back to null.
     */
    private var mCurrentCmdTask: CmdTask? = null

    private var mSendNextCmdDisposable: Disposable? = null

    /**
     * Public var, so a direct write skips updateState's checks and listener notification.
     */
    var mBleConnState: Int = 0

    val bleConnState: Int get() = mBleConnState

    val currentTask: CmdTask? get() = mCurrentCmdTask

    open fun addWatchDataReceiver(receiver: WatchDataReceiver) {
        if (!mWatchDataReceivers.contains(receiver)) {
            mWatchDataReceivers.add(receiver)
        }
    }

    /**
     * With REPLACE, a queued high entry that has the same cmdId is overwritten in place. For
     * example, high list [A(0x10), B(0x20)] plus a new 0x20 command gives [A, new]; if no 0x20 is
     * queued, the command is appended. Every other priority goes to the ordinary queue.
     */
    private fun addCommand2List(cmd: Command, cmdConfigure: CmdConfigure) {
        synchronized(mObjLock) {
            when (cmdConfigure.mPriority) {
                CmdPriority.HIGH -> {
                    mHighCommandList.add(cmd)
                }
                CmdPriority.REPLACE -> {
                    val commandSize = mHighCommandList.indexOfFirst { it.cmdId == cmd.cmdId }
                    if (commandSize >= 0) {
                        ProtocolLog.logBle(
                            Log.ERROR, "NovaCmd",
                            "替换指令 0x${(cmd.cmdId).toHexString()}"
                        )
                        ProtocolLog.logBle(
                            Log.ERROR,
                            "NovaCmd",
                            "HighCommandList size${mHighCommandList.size}"
                        )
                        mHighCommandList[commandSize] = cmd
                    } else {
                        mHighCommandList.add(cmd)
                    }
                }
                else -> {
                    mCommandList.add(cmd)
                }
            }
            ProtocolLog.logD("nv_ble", "cmdList is $mCommandList")
        }
    }

    /**
     * Only called from handleNextCmdTask while it holds mObjLock and no task is current.
     */
    private fun executeCmdTask(nextCommand: Command) {
        val commandSize = mCommandList.size
        ProtocolLog.logD(TAG, "nextCommand is $nextCommand, commandSize is $commandSize")

        // The command has already been taken off its queue. Since no task is current,
        // onTaskFailure finds no match and only logs, so the command is not run.
        if (continueTaskOnBleDisconnect() || !mBleAdapterStateOpen) {
            ProtocolLog.logD(TAG, "executeCmdTask failure ======")
            onTaskFailure(nextCommand.cmdId, Throwable("HHHH"), false)
            return
        }

        // 取得任务
        val newTask = getTaskByCmdId(nextCommand.cmdId, nextCommand) ?: run {
            mCurrentCmdTask = null
            return
        }

        // A cached task is rebound on every run: the client, this controller as callback, the key
        // from getSecretKey, then the command.
        newTask.apply {
            // 绑定数据
            bindClient(this@WatchControl.bleClient, this@WatchControl)
            // 设置密钥
            cachedData = getSecretKey()
            // 保存当前指令
            setCommand(nextCommand.cmdId, nextCommand)
        }


        ProtocolLog.logD(TAG, "executeCmdTask, id is ${nextCommand.cmdId.toHexString()}, task is $newTask")

        // Set before logStartTask so that the onTask* callbacks compare against this task.
        mCurrentCmdTask = newTask

        val cmdConfigure = nextCommand.cmdConfigure
        cmdConfigure?.startTimeout()
        // 启动任务
        newTask.logStartTask()
        // Passes the task's retryCount. A nonzero result goes through updateState; 0 leaves the
        // connection state unchanged.
        val cmdTaskState = getCmdTaskState(newTask.retryCount)

        if (cmdTaskState != 0) {
            updateTaskState(cmdTaskState)
        }
    }

    /**
     * Each group command gets a fresh GroupCmdTask that is never stored in mCmdTaskMap. If the
     * adapter is off, the command is dropped silently and no task becomes current.
     */
    private fun executeGroupCmdTask(nextCommand: Command) {
        if (continueTaskOnBleDisconnect() || !mBleAdapterStateOpen) {
            return
        }

        val newTask = GroupCmdTask().apply {
            // 绑定数据
            bindClient(this@WatchControl.bleClient, this@WatchControl)
            // 设置密钥
            cachedData = getSecretKey()
            // 保存当前指令
            setCommand(nextCommand.cmdId, nextCommand)
        }

        mCurrentCmdTask = newTask

        // 启动任务
        newTask.logStartTask()
    }

    /**
     * Removes and returns the first high command, skipping expired real-time ones. Example:
     * createTime 1000, mTimeout 500, now 1600 gives 600 > 500, so the command is discarded. A zero
     * createTime or mTimeout disables the check.
     */
    private fun getHighCommand(): Command? {
        if (mHighCommandList.isEmpty()) return null
        val command = mHighCommandList.removeFirstOrNull()
        command?.let {
            // 只处理实时指令
            // 如果任务超时未执行则删除
            val cmdConfigure = it.cmdConfigure
            cmdConfigure?.let {
                if (it.isRealTimeTask && it.createTime > 0 && it.mTimeout > 0 && abs(System.currentTimeMillis() - it.createTime) > it.mTimeout) {
                    val cmdId = command.cmdId
                    val exception = IllegalStateException("command is timeout...")
                    ProtocolLog.logBle(Log.ERROR, TagUtils.getTag(this), "realTimeTask is timeout $command")
                    val operationResult = OperationResult()
                    operationResult.code = cmdId
                    operationResult.error = exception
                    it.mResultCallback?.onTaskResultCallback(operationResult)
                    // Recursion moves on to the next entry, so several expired commands in a row
                    // are discarded in one call. Each one's callback gets an OperationResult whose
                    // code is its cmdId.
                    return getHighCommand()
                }
            }
        }
        return command
    }

    private fun handleNextCmdTask() {
        ProtocolLog.logD(TAG, "handleNextCmdTask=====")
        synchronized(mObjLock) {
            val currentCmdTask = mCurrentCmdTask
            val size = mCommandList.size
            ProtocolLog.logD(TAG, "currentCmdTask is $currentCmdTask, cmdList size is $size")

            // Keeps the rule of one task at a time; a second call while a task runs does nothing.
            if (mCurrentCmdTask != null || (mCommandList.isEmpty() && mHighCommandList.isEmpty())) {
                return
            }
            // 先获取高优先级指令
            val highCommand = getHighCommand()
            highCommand?.let {
                // Putting the high command at index 0 and then removing the first element makes it
                // run before ordinary commands. Only one high command moves per call.
                mCommandList.add(0,highCommand)
            }

            val nextCommand = mCommandList.removeFirstOrNull()

            if (nextCommand != null) {
                // 执行任务
                if (nextCommand is DeviceCommand) {
                    executeGroupCmdTask(nextCommand)
                } else {
                    executeCmdTask(nextCommand)
                }
            } else {
                ProtocolLog.logBleI("nextCommand is null")
            }
        }
    }

    /**
     * 获取任务
     */
    fun getTaskByCmdId(
        cmdId: Int,
        command: Command? = null
    ) : CmdTask? {
        // A cached task is reused, and when a command is given it is attached to that task again.
        var cmdTask = mCmdTaskMap[cmdId]

        if (cmdTask != null) {
            command?.let {
                cmdTask.setCommand(cmdId,it)
            }
            return cmdTask
        }

        // A null result is not cached, so getCmdTask is asked again the next time this id comes
        // up.
        cmdTask = getCmdTask(cmdId, command)
        cmdTask?.let {
            mCmdTaskMap[cmdId] = it
        }

        return cmdTask
    }

    /**
     * 根据指令关键字，创建对应的Task任务
     *
     * @param cmdId     当前指令
     *
     * @return 具体任务
     */
    open fun getCmdTask(cmdId: Int, command: Command?): CmdTask? {

        return null
    }

    open fun getCmdIdByResult(
        serviceId: UUID,
        characterId: UUID,
        data: ByteArray
    ): Int {
        return 0x00
    }

    open fun getSecretKey():ByteArray?{
        return null
    }

    /**
     * 停止所有任务
     */
    private fun stopAllTask() {
        synchronized(mObjLock) {
            mCmdTaskMap.values.forEach { task ->
                task.release()
            }
        }
    }

    /**
     * 获取当前连接的手环设备
     */
    val currentDevice: BluetoothDevice?
        get() = bleClient.mBtDevice

    open fun continueTaskOnBleDisconnect() = false

    /**
     * 清空指令队列
     */
    open fun cancel() {
        // Drops the current task without releasing it and clears only mCommandList.
        // mHighCommandList and the cached tasks stay.
        synchronized(mObjLock) {
            ProtocolLog.logBleI("清空指令队列")
            mCurrentCmdTask = null
            mCommandList.clear()
        }
    }

    fun isTaskEmpty(): Boolean {
        return mCommandList.isEmpty() && mHighCommandList.isEmpty() && mCurrentCmdTask == null
    }

    override fun onDataRead(serviceId: UUID, characterId: UUID, data: ByteArray) {
        ProtocolLog.logD(
            TAG, "onDataRead, value: " +
                    NumUtil.dumpBytes(data)
        )
        val cmdId = getCmdIdByResult(serviceId, characterId, data)
        // The lookup runs under the lock, while parsing runs outside it on the caller's thread.
        val task = synchronized(mObjLock) { getTaskByCmdId(cmdId,null) }
        // 任务绑定生命周期时，按其状态决定是否处理数据
        val canParse = if (task?.lifecycle != null && task.cmdConfigure?.mIsAttachLifeCycle == true) {
            task.active
        } else {
            true
        }
        if (task != null && canParse) {
            task.onPartialResponse(cmdId, data)
            task.onReceive(cmdId, data, serviceId, characterId)
        } else {
            // Ends the current task only if its retryCount equals cmdId. Otherwise it logs, and
            // only for positive ids.
            this.onTaskFailure(cmdId, Throwable("not found task to parse data"), false)
        }
    }

    /**
     * The current task is cleared outside the lock. Only mCommandList is emptied, and every cached
     * task is told about the disconnect.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice?) {
        // 清除指令队列
        mCurrentCmdTask = null
        synchronized(mObjLock) {
            if (this.mCommandList.isNotEmpty()) {
                this.mCommandList.clear()
            }
            if (this.mCmdTaskMap.isEmpty()) {
                return
            }

            // 通知所有任务断开连接
            this.mCmdTaskMap.values.forEach { task ->
                task.onDisconnected()
            }
        }
    }

    @Synchronized
    override fun onStateChange(state: Int) {
        Log.i("kestrel ", "onStateChange ${state.toString(16)}")
        // 这两个状态不记录为连接状态
        if (state != 0x44101 && state != 0x44102) {
            updateState(state)
        }
    }

    /**
     * 任务执行失败
     */
    override fun onTaskFailure(cmdId: Int, error: Throwable, removeTask: Boolean) {

        synchronized(mObjLock) {
            val currentTaskCmdId = mCurrentCmdTask?.retryCount

            // The match compares cmdId with the current task's retryCount. Only a match ends the
            // task and moves the queue on.
            if (currentTaskCmdId != null && cmdId == currentTaskCmdId) {
                // 当前任务已结束 置空
                mCurrentCmdTask = null

                if (removeTask) {
                    // Dropping the cached task means the next use of this id asks getCmdTask for a
                    // new one.
                    mCmdTaskMap.remove(cmdId)?.release()
                }

                // 执行下一个任务
                handleNextCmdTask()
            } else {
                if (0 < cmdId) {
                    ProtocolLog.logBle(
                        Log.ERROR,
                        TagUtils.getTag(this),
                        "onTaskFailure cmdId：${cmdId.toHexString()} ！=" +
                                "currentTaskCmdId:${currentTaskCmdId?.toHexString()} "
                    )
                }
            }
        }
    }

    /**
     * 任务执行成功回调
     */
    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        synchronized(mObjLock) {
            val currentTaskCmdId = mCurrentCmdTask?.retryCount

            if (currentTaskCmdId != null && cmdId == currentTaskCmdId) {
                // 任务已完成 置空
                mCurrentCmdTask = null

                if (removeTask) {
                    mCmdTaskMap.remove(cmdId)?.release()
                }

                // 执行下一个任务
                handleNextCmdTask()
            } else if (currentTaskCmdId != null) {

                ProtocolLog.logBle(
                    Log.ERROR,
                    TagUtils.getTag(this),
                    "TaskSuccess cmdId：${cmdId.toHexString()} " +
                            "！=currentTaskCmdId:${currentTaskCmdId.toHexString()} "
                )
            }
        }
    }


    /**
     * 任务超时
     */
    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        synchronized(mObjLock) {
            val currentTaskCmdId = mCurrentCmdTask?.retryCount
            if (currentTaskCmdId != null && cmdId == currentTaskCmdId) {
                // 当前任务已结束 置空
                mCurrentCmdTask = null

                if (removeTask) {
                    mCmdTaskMap.remove(cmdId)?.release()
                }

                // 执行下一个任务
                handleNextCmdTask()
            } else {
                ProtocolLog.logBle(
                    Log.ERROR,
                    TagUtils.getTag(this),
                    "onTaskTimeout cmdId：${cmdId.toHexString()} ！=" +
                            "currentTaskCmdId:${currentTaskCmdId?.toHexString()} "
                )
            }
        }
    }

    override fun onTaskResultCallback(result: OperationResult) {

    }


    /**
     * 添加手环指令
     */
    open fun sendCommand(command: Command) {
        ProtocolLog.logD(TAG,"指令添加队列 sendCommand() $command")
        // A command with id 0 is not queued, but the queue is still given a chance to advance.
        if (command.cmdId != 0) {
            var cmdConfigure = command.cmdConfigure
            if (cmdConfigure == null) {
                cmdConfigure = CmdConfigure()
            }
            command.cmdConfigure = cmdConfigure
            addCommand2List(command, cmdConfigure)
        }

        handleNextCmdTask()
    }

    /**
     * 添加组合指令
     */
    open fun sendGroupCommand(groupCommand: DeviceCommand) {
        // The group command gets this controller as its parser. It joins the ordinary queue
        // whatever its configure says, and runs through executeGroupCmdTask.
        synchronized(mObjLock) {
            groupCommand.parser = this
            mCommandList.add(groupCommand)
            handleNextCmdTask()
        }
    }

    fun isSupportDataSecret(): Boolean {
        return bleClient.isSupportDataSecret()
    }

    /**
     * 停止指定任务
     */
    fun stopTask(cmdId: Int) {
        synchronized(mObjLock) {
            // Acts only when the current task's retryCount equals cmdId. Queued commands are not
            // touched.
            if (mCurrentCmdTask != null && mCurrentCmdTask!!.retryCount == cmdId) {
                mCurrentCmdTask!!.release()
                mCurrentCmdTask = null
                handleNextCmdTask()
            }
        }
    }

    @Synchronized
    fun registerTaskStateChangeListener(callback: TaskStateCallback) {
        mTaskStateCallbackList.add(callback)
    }

    /**
     * super unregisters the Bluetooth receiver first. Then, under the lock, each cached task is
     * released and the queues, map and receivers are cleared; mHighCommandList is left as is.
     */
    override fun release() {
        super.release()
        synchronized(mObjLock) {
            mSendNextCmdDisposable?.dispose()
            stopAllTask()
            mCurrentCmdTask = null
            mCommandList.clear()
            mCmdTaskMap.clear()
            mWatchDataReceivers.clear()
        }
    }

    open fun removeWatchDataReceiver(callback: WatchDataReceiver) {
        mWatchDataReceivers.remove(callback)
    }

    @Synchronized
    fun unRegisterStateChangeListener(callback: TaskStateCallback) {
        mTaskStateCallbackList.remove(callback)
    }

    @Synchronized
    fun updateState(state: Int,isNotify: Boolean = true) {
        // A repeated state is ignored and listeners are not notified.
        if (mBleConnState == state) {
            return
        }
        ProtocolLog.logBleI(" updateState is ${state.toString(16)}")
        // Example: at 0x44003, a new state 0x44006 is rejected, while 0x44004 or 0x44005 is
        // accepted.
        if (mBleConnState == 0x44003 && state > 0x44005) {
            ProtocolLog.logBleI("不能从未激活通道，切换到数据同步状态 ${state.toString(16)}")
            return
        }
        mBleConnState = state
        if (isNotify){
            // Iterates a copy, so a listener can unregister during notification without changing
            // the list being walked.
            mTaskStateCallbackList.toList().forEach {
                it.onTaskStateChange(state)
            }
        }
    }

    /**
     * Forwards to updateState, so it takes the same instance lock and follows the same rules.
     */
    fun updateTaskState(state: Int,isNotify: Boolean = true) {
        updateState(state,isNotify)
    }

    open fun getCmdTaskState(cmdId: Int): Int {
        return 0
    }

    /**
     * Returns the live copy-on-write list itself, not a snapshot.
     */
    fun getWatchDataReceivers(): List<WatchDataReceiver> {
        return mWatchDataReceivers
    }
}
