/*
 * Turns BLE notifications from a watch into protocol commands and routes them to command tasks,
 * then hands task results to the registered data receivers. Bytes from onDataRead go into the
 * lazily built CommandTaskMap, which collects them into a frame; each complete frame is parsed as
 * a protobuf and passed to onCommandReceived, which finds the matching running task. The
 * CommandTaskMap instance is shared: it holds both the lookup table from command ids to task
 * classes and the partial frame buffer. Task success, failure and timeout callbacks all end in
 * handleBleState, which moves the task state on depending on the command id.
 */
package app.watch.ble

import android.content.Context
import app.ble.BleProfile
import app.ble2.OperationResult
import app.control.WatchControl
import app.listener.DataListener
import app.watch.firmware.FirmwareVersionStore
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.ReportNewDeviceActive
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.haylou.error.ChannelInvalidError
import com.brarivia.protocol.haylou.task.HaylouCmdTask
import com.brarivia.protocol.task.CmdTask
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi
import java.util.UUID

class WatchBleManager(
    context: Context,
    bleProfile: BleProfile
) : WatchControl(context, bleProfile), DataListener {

    init {
        // Registers this manager for the profile's callbacks, so notifications and reads arrive at
        // onDataRead.
        bleProfile.setBleManagerCallbacks(this)
    }

    /**
     * Built on first use; one instance then keeps the frame buffer and its position between calls
     * to onDataRead.
     */
    val dispatcher = lazy { CommandTaskMap(this@WatchBleManager) }

    override fun onCommandReceived(
        commandId: Int,
        payload: ByteArray,
        frame: PbApi.hl_cmds
    ) {
        val parser = dispatcher.value
        // the table is keyed by the unsigned command byte; its first key is the task's command id
        var taskCommandId = 0
        // Masking keeps the lookup in 0..255, for example 300 becomes byte 44 and -1 becomes 255.
        val tasksForCommand = parser.commandTasks[commandId.toByte().toInt() and 0xff]
        if (tasksForCommand != null) {
            val iterator = tasksForCommand.keys.iterator()
            if (iterator.hasNext()) {
                taskCommandId = iterator.next()
            }
        }
        val task = getTaskByCmdId(taskCommandId) ?: return
        // A task attached to a lifecycle gets the data only while it is active; otherwise it is
        // released instead.
        val shouldHandle = if (task.lifecycle != null && task.cmdConfigure?.mIsAttachLifeCycle == true) {
            task.active
        } else {
            true
        }
        if (shouldHandle) {
            task.onPartialResponse(taskCommandId, payload)
            return
        }
        task.release()
    }

    override fun onRawData(data: ByteArray) {
        val task = currentTask
        if (task is HaylouCmdTask) {
            task.onCancel()
        }
    }

    override fun onError(throwable: Throwable) {
        val task = currentTask
        if (task != null) {
            onTaskFailure(task.retryCount, throwable, false)
        }
    }

    /**
     * The codes matched here are command ids passed in from the task callbacks, the same pair that
     * getCmdTaskState maps to 278785.
     */
    fun handleBleState(errorCode: Int) {
        when (errorCode) {
            131104 -> {
                if (isTaskEmpty()) {
                    ProtocolLog.logBleI("GET_HEALTH_DATA isTaskEmpty state is " + Integer.toString(278786, 16))
                    updateTaskState(278786)
                } else {
                    updateTaskState(278785)
                }
            }

            131140 -> {
                updateTaskState(278786)
            }

            else -> {
                // For any other command, the state moves on only if it is still 278785 and no task
                // is left.
                if (mBleConnState == 278785 && isTaskEmpty()) {
                    updateTaskState(278786)
                }
            }
        }
    }

    override fun getCmdTask(
        commandId: Int,
        command: Command?
    ): CmdTask? {
        if (commandId == 0) {
            return null
        }
        // Searches every inner map for a class registered under commandId and instantiates the
        // first one found. An unknown id gives an empty list, so indexing it throws and the method
        // returns null, as it does when instantiation fails.
        val task = try {
            dispatcher.value.commandTasks.values
                .filter { it.keys.contains(commandId) }
                .flatMap { listOfNotNull(it[commandId]) }[0]
                .newInstance() as CmdTask
        } catch (exception: Exception) {
            null
        }
        // A new instance is bound to the client and cleared of cached data before it gets its
        // command.
        task?.bindClient(bleClient, this)
        task?.cachedData = null
        task?.setCommand(commandId, command)
        return task
    }

    override fun getCmdTaskState(taskType: Int): Int {
        return when (taskType) {
            131104, 131140 -> 278785
            else -> 0
        }
    }

    override fun getSecretKey(): ByteArray? {
        return null
    }

    override fun onDataRead(serviceId: UUID, characterId: UUID, payload: ByteArray) {
        isSupportDataSecret()
        val parser = dispatcher.value
        val listener = parser.callback
        // Data from this characteristic goes straight to onRawData, which cancels the current
        // HaylouCmdTask.
        if ("000003ff-3c17-d293-8e48-14fe2e4da212" == characterId.toString()) {
            listener.onRawData(payload)
            return
        }
        if ("000005ff-3c17-d293-8e48-14fe2e4da212" == characterId.toString() && payload.isNotEmpty()) {
            try {
                // The body is processed only once feed returns true; until then the bytes stay
                // buffered in the parser.
                if (parser.feed(payload)) {
                    val buffer = parser.buffer
                    if (buffer != null && buffer.size >= 9) {
                        // the protobuf body follows the first 9 bytes of the frame
                        val body = ByteArray(buffer.size - 9)
                        System.arraycopy(buffer, 9, body, 0, body.size)
                        val frame = PbApi.hl_cmds.parseFrom(body)
                        if (frame != null && frame.cmd != null) {
                            listener.onCommandReceived(frame.cmd.number, body, frame)
                            frame.cmd.number
                            // The buffer is reset after dispatch, so the next frame starts from an
                            // empty buffer.
                            parser.bufferPos = 0
                            parser.buffer = null
                            return
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // A parse error drops the partial frame and reports the error through onError.
                parser.buffer = null
                parser.bufferPos = 0
                listener.onError(Throwable(exception))
            }
        }
    }

    override fun onTaskFailure(
        commandId: Int,
        throwable: Throwable,
        force: Boolean
    ) {
        // The base handling runs first; a ChannelInvalidError then sets the state to 278531.
        super.onTaskFailure(commandId, throwable, force)
        if (throwable is ChannelInvalidError) {
            updateTaskState(278531)
        }
        // handleBleState runs only when the connection state is at least 278549; onTaskTimeout
        // uses the same check.
        if (mBleConnState >= 278549) {
            handleBleState(commandId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTaskResultCallback(result: OperationResult) {
        // Failed results and results without data reach no receiver.
        if (!result.isSuccess || result.data == null) {
            return
        }
        // Each receiver gets the result in turn, chosen by result.code, and the cast must match
        // the type that the task for that code produces.
        for (receiver in mWatchDataReceivers) {
            when (result.code) {
                131091 -> receiver.onSportTarget(result.data as SportTarget)
                131120 -> receiver.onMusicControl(result.data as Int)
                131125 -> receiver.onRealHeart(false, result.data as RealHeart)
                131137 -> receiver.onRealStepData(result.data as RealStepData)
                131138 -> receiver.onWatchSportData(result.data as WatchSportData)
                131140 -> {
                    val sportList = result.data as List<SportData>
                    ProtocolLog.logBleI("回调 onReceiverWatchSportData " + sportList.size)
                    receiver.onReceiverWatchSportData(sportList)
                }
                131141 -> receiver.onRealHeart(true, result.data as RealHeart)
                131145 -> receiver.onRealSpo2(result.data as RealSpo2)
                131173 -> receiver.onReceiverWomenHealthConfig(result.data as WomenHealthConfig)
                131186 -> receiver.onReceiverWomenHealthConfig(result.data as WomenHealthConfig)
                131187 -> receiver.onRevWatchFaceInfo(result.data as DialInfo)
                131328 -> receiver.onRevPowerSaveMode(result.data as Int)
                131330 -> receiver.onRealStress(result.data as RealStress)
                131344 -> receiver.onReportReconnect(result.data as Int)
                131841 -> {
                    val registration = result.data as ReportNewDeviceActive
                    // Only a report with type 2 and activeType 1 changes the state.
                    if (registration.type == 2 && registration.activeType == 1) {
                        updateTaskState(278531)
                    }
                }
                131843 -> {
                    // A safe cast is used here, so data that is not an Int leaves the state
                    // unchanged.
                    val token = result.data as? Int
                    if (token == 2) {
                        ProtocolLog.logBleI("读取通道，返回被闺蜜机占用了")
                        updateTaskState(278531)
                    }
                }
            }
        }
    }

    override fun onTaskSuccess(
        commandId: Int,
        force: Boolean
    ) {
        super.onTaskSuccess(commandId, force)
        // After every success the state is advanced, whatever the current connection state is.
        handleBleState(commandId)
    }

    override fun onTaskTimeout(
        commandId: Int,
        force: Boolean
    ) {
        super.onTaskTimeout(commandId, force)
        if (mBleConnState >= 278549) {
            handleBleState(commandId)
        }
    }

    override fun release() {
        super.release()
        // The cached firmware version is cleared after the base release.
        FirmwareVersionStore.cachedVersion = null
    }
}
