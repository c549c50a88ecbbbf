/*
 * Base for a single BLE command. bindClient supplies the BLE client and task callback, and
 * setCommand supplies the command and its configure. Large payloads are cut into packets and sent
 * on a paced RxJava stream. A main timer and an ack timer both call handleTimeout on the main
 * thread. Results go to the task callback and to the configure's result callback. release cancels
 * every timer and the write stream and clears cmdId, command and callback, so it has to come after
 * the final result.
 */
package com.brarivia.protocol.task

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.ble.BleProfile
import com.brarivia.lib_base.utils.AppGlobals as BleLogManage
import com.brarivia.protocol.base.BaseCmdTask
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.exception.DeviceDisconnectedException
import com.brarivia.protocol.exception.FuncNotSupportException
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.util.ProtocolLog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.internal.toHexString
import app.callback2.TaskStatusCallback
import app.ble2.OperationResult
import java.util.UUID
import java.util.concurrent.TimeUnit

open class CmdTask : BaseCmdTask() {
    /**
     * Null until bindClient is called. While it is null, every write and read is silently skipped,
     * and readCharacteristic returns false.
     */
    var bleClient: BleProfile? = null
    var timeoutDisposable: Disposable? = null

    var writeDisposable: Disposable? = null
    var ackDisposable: Disposable? = null
    var mtuSize = 0
    /**
     * Holds the last packet handed to writeValue by the multi-packet path of writeSplitData. The
     * single-packet path leaves it unchanged.
     */
    var cachedData: ByteArray? = null

    /** The id the UTE tasks report their results under: the running command's id. */
    val taskType: Int
        get() = cmdId

    open fun writeValue(serviceUuid: String, characterUuid: String, bytes: ByteArray) {
        bleClient?.let {
            it.write(
                UUID.fromString(serviceUuid),
                UUID.fromString(characterUuid),
                bytes, 0, ""
            )
        }
    }

    fun writeBle(serviceId: UUID, characterId: UUID, bytes: ByteArray) {
        bleClient?.let { it.write(serviceId, characterId, bytes, 0, "") }
    }

    fun writeSplitData(
        serviceId: String,
        characterId: String,
        lenPerPacket: Int,
        data: ByteArray?,
        timeout: Long,
        delay: Long,
        period: Long
    ) {
        if (data == null) {
            handleError(cmdId, Throwable("write ble data is null"))
            return
        }
        // Records the packet length and drops any write stream still running from an earlier call,
        // before the new timeout starts.
        mtuSize = lenPerPacket
        writeDisposable?.dispose()
        writeDisposable = null
        startTimeout(timeout)

        val commands = splitCommand(lenPerPacket, data)
        // A single packet is written at once, on the calling thread, with no pacing.
        if (commands.size == 1) {
            writeValue(serviceId, characterId, commands[0])
            return
        }

        // Zipping with an interval paces the packets: the first goes out after delay ms and each
        // later one after another period ms. For example, 3 packets with delay 0 and period 20
        // leave at 0, 20 and 40 ms. The stream ends when the packets run out.
        writeDisposable = Flowable.fromIterable(commands)
            .zipWith<Long, ByteArray>(Flowable.interval(delay, period, TimeUnit.MILLISECONDS), BiFunction { k, _ ->
                k
            })
            .doOnNext {
                cachedData = it
                writeValue(serviceId, characterId, it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Cuts cmd into pieces of lenPerPacket bytes, with a shorter last piece. For 10 bytes and a
     * length of 4, count is 3 and the ranges are 0-4, 4-8 and 8-10. Input no longer than
     * lenPerPacket, including empty input, comes back as one element. A length of 0 with non-empty
     * input throws ArithmeticException at the modulo.
     */
    fun splitCommand(lenPerPacket: Int, cmd: ByteArray): ArrayList<ByteArray> {
        val collections = ArrayList<ByteArray>()
        if (cmd.size <= lenPerPacket) {
            collections.add(cmd)
            return collections
        }
        val count = if (cmd.size % lenPerPacket == 0) {
            cmd.size / lenPerPacket
        } else {
            cmd.size / lenPerPacket + 1
        }
        (0 until count).forEach {
            val start = it * lenPerPacket
            var end = start + lenPerPacket
            if (end > cmd.size) end = cmd.size
            collections.add(cmd.copyOfRange(start, end))
        }
        return collections
    }

    /**
     * Reports a disconnect only to the task callback, with cmdId as the code and a
     * DeviceDisconnectedException. The configure's result callback is not called.
     */
    open fun onDisconnected() {
        val result = OperationResult().apply {
            message = "ble disconnected"
            code = cmdId
            error = DeviceDisconnectedException()
        }
        taskCallback?.onTaskResultCallback(result)
    }

    open fun dispatchResult(result: OperationResult) {
        taskCallback?.onTaskResultCallback(result)
        configure().mResultCallback?.onTaskResultCallback(result)
    }

    /**
     * Code 15 becomes a FuncNotSupportException; every other code becomes a
     * ResultFailureException.
     */
    open fun handleFailure(code: Int, msg: String) {
        val result = OperationResult().apply {
            message = "WatchControl handleResultFailure $code $msg"
            error = if (code == 15) {
                FuncNotSupportException("errorCode:$code, msg:$msg")
            } else {
                ResultFailureException(code, msg)
            }
        }
        dispatchResult(result)
        ProtocolLog.logBle(Log.INFO, BleLogManage.getBleLogTag(this), result.message)
    }

    open fun handleSuccess(value: Any?) {
        val result = OperationResult().apply {
            message = "success"
            code = cmdId
            data = value
        }
        dispatchResult(result)
    }

    open fun handleError(cmdId: Int, error: Throwable) {
        handleTaskError(cmdId, error)
    }

    open fun handleTaskError(cmdId: Int, error: Throwable, isInterceptRetry: Boolean = false) {
        // Stops both timers and any packet stream, so no late timeout or packet follows the
        // failure report.
        cancelMainTimeout()
        cancelAckTimeout()
        writeDisposable?.dispose()
        ProtocolLog.logBle(Log.INFO, BleLogManage.getBleLogTag(this), "WatchControl TaskError " + error.message)
        taskCallback?.onTaskFailure(cmdId, error, isInterceptRetry)
    }

    open fun handleTimeout(cmdId: Int) {
        handleTaskTimeout(cmdId)
    }

    open fun handleTaskTimeout(cmdId: Int, isInterceptRetry: Boolean = false) {
        cancelMainTimeout()
        cancelAckTimeout()
        writeDisposable?.dispose()
        ProtocolLog.logBle(Log.INFO, BleLogManage.getBleLogTag(this), "WatchControl TaskTimeout " + cmdId.toHexString())
        taskCallback?.onTaskTimeout(cmdId, isInterceptRetry)
    }

    open fun handleTaskSuccess(cmdId: Int, isInterceptRetry: Boolean = false) {
        cancelMainTimeout()
        configure().cancelTimeout()
        cancelAckTimeout()
        taskCallback?.onTaskSuccess(cmdId, isInterceptRetry)
        ProtocolLog.logBle(Log.INFO, BleLogManage.getBleLogTag(this), "WatchControl TaskSuccess cmdId 0x${Integer.toHexString(cmdId)}")
    }

    override fun release() {
        super.release()
        cancelMainTimeout()
        configure().cancelTimeout()
        cancelAckTimeout()
        writeDisposable?.dispose()
        writeDisposable = null
        this.cmdId = 0
        this.command = null
        this.taskCallback = null

        ProtocolLog.logBle(Log.INFO, BleLogManage.getBleLogTag(this), "TaskRelease ")
    }

    open fun onPartialResponse(cmdId: Int, originalData: ByteArray) {
        // A partial reply only resets the configure's timeout; the main and ack timers keep
        // running.
        configure().cancelTimeout()
    }

    fun bindClient(bleClient: BleProfile, callback: TaskStatusCallback) {
        this.bleClient = bleClient
        taskCallback = callback
    }

    // fires one second after the given timeout
    fun startTimeout(timeout: Long) {
        // The previous main timer is disposed first, so only the latest start counts. With 5000,
        // the timeout fires at 6000 ms.
        timeoutDisposable?.dispose()
        timeoutDisposable = Flowable.timer(timeout, TimeUnit.MILLISECONDS)
            .delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleTimeout(cmdId)
            }
    }

    fun startAckTimeout(timeout: Long) {
        ackDisposable?.dispose()
        // Like the main timer, the ack timer fires one second past its argument, then logs and
        // calls the same handleTimeout.
        ackDisposable = Flowable.timer(timeout, TimeUnit.MILLISECONDS)
            .delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProtocolLog.logBle(Log.DEBUG, BleLogManage.getBleLogTag(this), "timeout handle receiverBleAck  error ")

                handleTimeout(cmdId)
            }
    }

    fun cancelMainTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    fun updateProgress(sent: Int) {
        configure().mSendCallback?.onProgress(sent)
        ProtocolLog.logD("progress", "update progress $sent")
    }

    fun cancelAckTimeout() {
        ackDisposable?.dispose()
        ackDisposable = null
    }

    fun setCommand(cmdId: Int, command: Command?) {
        // When a command is given, its own cmdId overrides the passed one. A null command keeps
        // the passed id and gets a fresh CmdConfigure.
        this.cmdId = cmdId
        command?.let {
            this.cmdId = it.cmdId
        }
        this.command = command
        this.cmdConfigure = command?.cmdConfigure ?: CmdConfigure()

        // The task observes a lifecycle only when the configure asks for it and has a context. Any
        // lifecycle it observed before is dropped first, and only an AppCompatActivity context
        // gets observed.
        command?.cmdConfigure?.takeIf { it.mIsAttachLifeCycle && it.mContext != null }?.run {
            lifecycle?.let {
                this@CmdTask.lifecycle?.removeObserver(this@CmdTask)
                this@CmdTask.lifecycle = null
            }
            when (val context = command?.cmdConfigure?.mContext) {
                is AppCompatActivity -> {
                    this@CmdTask.lifecycle = context.lifecycle
                    this@CmdTask.lifecycle?.addObserver(this@CmdTask)
                }
            }
        }
    }

    fun readCharacteristic(
        serviceId: String,
        characterId: String
    ): Boolean {
        // Returns the client's read result, or false when no client is bound.
        bleClient?.let {
            return it.read(
                UUID.fromString(serviceId),
                UUID.fromString(characterId)
            )
        }
        return false
    }
}
