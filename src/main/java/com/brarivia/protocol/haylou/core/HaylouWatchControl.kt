/*
 * Runs one session with a BLE watch. Incoming characteristic data goes to a lazily built
 * HaylouDataParser, which calls back into this class, and the class hands each parsed payload to
 * the matching or current command task. Each command id becomes a task through the parser, and
 * tasks report success, failure or timeout back here, which moves the connection state between
 * idle and reading-data. Successful task results carry a command id and data, and the class passes
 * them to every listener. pendingData is given to each new task and used as the decryption key,
 * and release() clears it along with the cached firmware.
 */
package com.brarivia.protocol.haylou.core

import android.content.Context
import ble.BleClient
import cmd.WatchResult
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.haylou.callback.PbDataParseCallback
import com.brarivia.protocol.haylou.task.HaylouCmdTask
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import com.brarivia.protocol.task.CmdTask
import com.brarivia.protocol.util.LogUtil
import control.BaseWatchControl
import io.reactivex.disposables.Disposable
import java.util.UUID
import protocol.PbApi

class HaylouWatchControl(context: Context, bleClient: BleClient) : BaseWatchControl(context, bleClient),
    PbDataParseCallback {

    /**
     * Lazy, so the parser is built on first use and gets this control as its parse callback.
     */
    private val dataParser: HaylouDataParser by lazy { HaylouDataParser(this) }
    private var pendingData: ByteArray? = null

    private var subscription: Disposable? = null

    init {
        // Registers this control with the BLE client, so the client's callbacks reach this
        // instance for as long as it exists.
        bleClient.addCallback(this)
    }

    fun getDataParser(): HaylouDataParser = dataParser

    /**
     * 更新当前连接状态
     */
    private fun updateStateForCmd(cmdId: Int) {
        // 131140 always returns to idle when it finishes. 131104 returns to idle only if no tasks
        // are queued, otherwise it stays in reading-data. Any other command ends a reading-data
        // phase only once the queue is empty.
        when (cmdId) {
            131140 -> {
                setBleState(WatchBleState.CONNECTED_IDLE.getValue())
            }

            131104 -> {
                if (isTaskQueueEmpty()) {
                    val state = WatchBleState.CONNECTED_IDLE.getValue().toString(16)
                    LogUtil.log("state22 is $state")
                    setBleState(WatchBleState.CONNECTED_IDLE.getValue())
                } else {
                    setBleState(WatchBleState.CONNECTED_READING_DATA.getValue())
                }
            }

            else -> {
                if (getBleState() == WatchBleState.CONNECTED_READING_DATA.getValue() && isTaskQueueEmpty()) {
                    setBleState(WatchBleState.CONNECTED_IDLE.getValue())
                }
            }
        }
    }

    /**
     * 发送命令前需要切换到的状态，0 表示不切换
     */
    override fun getPreSendState(cmdId: Int): Int = when (cmdId) {
        // These are the same two commands that updateStateForCmd later moves back out of
        // reading-data.
        131104, 131140 -> WatchBleState.CONNECTED_READING_DATA.getValue()
        else -> 0
    }

    override fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        super.onTaskFailure(cmdId, error, removeTask)
        // The state changes only at CONNECTED_VERIFY_SUCC or later, so a failure during connect or
        // verify leaves the earlier state alone. Timeout below uses the same guard, but success
        // does not.
        if (getBleState() >= WatchBleState.CONNECTED_VERIFY_SUCC.getValue()) updateStateForCmd(cmdId)
    }

    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        super.onTaskSuccess(cmdId, removeTask)
        updateStateForCmd(cmdId)
    }

    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        super.onTaskTimeout(cmdId, removeTask)
        if (getBleState() >= WatchBleState.CONNECTED_VERIFY_SUCC.getValue()) updateStateForCmd(cmdId)
    }

    override fun createTask(cmdId: Int, cmd: Command?): CmdTask? {
        // Command id 0 never produces a task.
        if (cmdId == 0) return null
        // The parser maps the id to a task, and an unknown id yields null, which is returned as
        // is.
        val task = getDataParser().createCmdTask(cmdId)
        task?.attach(getBleClient(), this)
        task?.setPendingData(pendingData)
        task?.setCommand(cmdId, cmd)
        return task
    }

    override fun getPendingData(): ByteArray? = pendingData

    override fun onDataRead(serviceId: UUID, characterId: UUID, data: ByteArray) {
        val key = pendingData
        // The local copy lets the null check hold for the mutable field, so decryption runs only
        // when encryption is on and a key is present.
        if (isEncrypted() && key != null) getDataParser().parseEncryptedData(serviceId, characterId, data, key)
        else getDataParser().parseData(serviceId, characterId, data)
    }

    override fun onPbDataParseCompleted(bleCmdId: Int, data: ByteArray, cmds: PbApi.hl_cmds) {
        // Only the low 8 bits of bleCmdId survive toByte(). For example, 0x1A3 becomes 0xA3 before
        // the parser maps it to a protobuf command id.
        val pbCmdId = getDataParser().getCmdId(byteArrayOf(bleCmdId.toByte()))
        // With no matching task the data is dropped. An inactive task is released instead of being
        // fed the data.
        findTask(pbCmdId)?.let { task ->
            if (task.isActive()) task.parseBleData(pbCmdId, data)
            else task.release()
        }
    }

    override fun onPbDataParseFromBleCompleted(data: ByteArray) {
        val task = getCurrentTask()
        // Raw data reaches the current task only when it is a HaylouCmdTask. Any other task
        // ignores it.
        if (task is HaylouCmdTask) {
            task.onReceiver(data)
        }
    }

    override fun onPbDataParseFromBleFailure(error: Throwable) {
        // The failure is charged to whichever task is current, through the three-argument
        // overload's shorter form.
        getCurrentTask()?.let { task -> onTaskFailure(task.getCmdId(), error) }
    }

    override fun onTaskResultCallback(result: WatchResult) {
        // Failed results and results with null data never reach listeners.
        if (!result.isSuccess() || result.getData() == null) return
        // Each listener first gets the typed callback for a known id and then always gets
        // onReceiverResultData. Ids not listed here get only the generic call.
        getListeners().forEach { listener ->
            when (result.getCmdId()) {
                131091 -> listener.onSportTargetChange(result.getData() as SportTarget)
                131120 -> listener.onMusicDataChange(result.getData() as Int)
                131125 -> listener.onHeartDataChange(false, result.getData() as RealHeart)
                131137 -> listener.onStepDataChanged(result.getData() as RealStepData)
                131138 -> listener.onSportDataChanged(result.getData() as WatchSportData)
                131140 -> listener.onReceiverWatchSportData(result.getData() as MutableList<SportData>)
                131141 -> listener.onHeartDataChange(true, result.getData() as RealHeart)
                131145 -> listener.onSpo2DataChanged(result.getData() as RealSpo2)
                131171 -> listener.onAlarmDataChange(result.getData() as MutableList<AlarmBean>)
                131173 -> listener.onReceiverWatchWomanData(result.getData() as WomenHealthConfig)
                // This id goes to the same callback and type as 131173.
                131186 -> listener.onReceiverWatchWomanData(result.getData() as WomenHealthConfig)
                131187 -> listener.onWatchfaceIdChange(result.getData() as DialInfo)
                131328 -> listener.onPowerModelChange(result.getData() as Int)
                // The result data is ignored for this id, and only the event is signalled.
                131329 -> listener.onMuteCallPhone()
                131330 -> listener.onStressDataChanged(result.getData() as RealStress)
            }
            listener.onReceiverResultData(result)
        }
    }

    override fun release() {
        super.release()
        pendingData = null
        // Only the in-memory firmware cache is dropped, and the stored version string stays in
        // preferences.
        HaylouSPUtil.setCachedFirmware(null)
        subscription?.dispose()
    }
}
