/*
 * Connects a BLE client to a parser that turns characteristic data into results and builds command
 * tasks, and keeps the watch connection state in line with how tasks finish. Raw bytes go to
 * DataParser.parse. Tasks come from DataParser.createTask and are bound to the client and this
 * control. Every success, failure or timeout runs updateStateForCmd after the base handling.
 * Successful results are passed to each registered listener according to their command id.
 */
package com.brarivia.protocol.youcy.core

import android.content.Context
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.task.CmdTask
import result.WatchResult
import ble.BleClient
import control.BaseWatchControl
import java.util.UUID

class UteWatchControl(context: Context, bleClient: BleClient) :
    BaseWatchControl(context, bleClient) {

    init {
        // Registers this instance for the client's callbacks during construction.
        bleClient.registerCallback(this)
    }

    /**
     * The parser is built on first use, whether that first use is parsing or task creation.
     */
    val mDataParser by lazy { DataParser() }

    override fun handleCharacteristicData(
        serviceId: UUID,
        characterId: UUID,
        data: ByteArray
    ): Int {
        return mDataParser.parse(serviceId, characterId, data)
    }

    override fun createCmdTask(cmdId: Int, command: Command?): CmdTask? {
        // Id 0 returns null without asking the parser.
        if (cmdId == 0) return null
        val cmdTask = mDataParser.createTask(cmdId)
        cmdTask?.apply {
            // The task is bound to this control's client and to this control before its command is
            // set. If the parser returns null, both steps are skipped and null is returned.
            this.bind(this@UteWatchControl.bleClient, this@UteWatchControl)
        }
        cmdTask?.setCommand(cmdId, command)

        return cmdTask
    }

    /**
     * For the five stored-data reads, the state becomes CONNECTED_IDLE once the queue is empty and
     * CONNECTED_READING_DATA otherwise. For example, 65553 finishing with tasks still queued gives
     * reading-data. 65572 always forces idle. Any other id only moves reading-data to idle when
     * the queue is empty, and leaves every other state unchanged.
     */
    fun updateStateForCmd(cmdId: Int) {
        when (cmdId) {
            // commands that read stored data from the watch
            65553,
            65554,
            65571,
            65594,
            65618 -> {
                if (isTaskQueueEmpty()) {
                    updateState(WatchBleState.CONNECTED_IDLE.value)
                } else {
                    updateState(WatchBleState.CONNECTED_READING_DATA.value)
                }
            }

            65572 -> {
                updateState(WatchBleState.CONNECTED_IDLE.value)
            }

            else -> {
                if (WatchBleState.CONNECTED_READING_DATA.value == currentState && isTaskQueueEmpty()) {
                    updateState(WatchBleState.CONNECTED_IDLE.value)
                }
            }
        }
    }

    /**
     * Uses the same five ids as updateStateForCmd. Every other id maps to 0.
     */
    override fun getStateForCmd(cmdId: Int): Int {
        return when (cmdId) {
            65553,
            65554,
            65571,
            65594,
            65618 -> {
                WatchBleState.CONNECTED_READING_DATA.value
            }

            else -> {
                0
            }
        }

    }

    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        super.onTaskSuccess(cmdId, removeTask)
        updateStateForCmd(cmdId)
    }

    override fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        super.onTaskFailure(cmdId, error, removeTask)
        updateStateForCmd(cmdId)
    }

    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        super.onTaskTimeout(cmdId, removeTask)
        updateStateForCmd(cmdId)
    }

    /**
     * 有数据返回时的回调
     */
    override fun onTaskResultCallback(result: WatchResult) {
        // Failed results reach no listener, not even onReceiverResultData.
        if (!result.isSuccess) return
        for (watchListener in watchListeners) {
            when (result.cmdId) {
                65574 -> {
                    watchListener.onSportDataChanged(result.data as WatchSportData)
                }

                // 65618 and 65594 use safe casts. If the data has another type, the typed callback
                // is skipped but onReceiverResultData still runs.
                65618 -> {
                    (result.data as? RealStress)?.run {
                        watchListener.onStressDataChanged(this)
                    }
                }

                65594 -> {
                    (result.data as? RealSpo2)?.run {
                        watchListener.onSpo2DataChanged(this)
                    }
                }

                65552 -> {
                    watchListener.onStepDataChanged(result.data as RealStepData)
                }

                65568 -> {
                    // The first argument passed here is always true.
                    watchListener.onHeartDataChange(true, result.data as RealHeart)
                }

                65585 -> {
                    // control codes sent by the watch; non-Int data skips this listener entirely
                    val musicCode = (result.data as? Int) ?: continue
                    // An Int code outside the listed ones triggers no typed callback but still
                    // reaches onReceiverResultData below.
                    when (musicCode) {
                        2 -> watchListener.onEndPhoneCall()

                        13 -> {
                            watchListener.onMusicDataChange(MusicOperator.VOLUME_INCREASE.code)
                        }

                        14 -> {
                            watchListener.onMusicDataChange(MusicOperator.VOLUME_DECREASE.code)
                        }

                        8 -> {
                            watchListener.onMusicDataChange(MusicOperator.NEXT.code)
                        }

                        9 -> {
                            watchListener.onMusicDataChange(MusicOperator.PREVIOUS.code)
                        }

                        7 -> {
                            watchListener.onMusicDataChange(MusicOperator.SYNC_MUSIC_TO_DEVICE.code)
                        }


                        // 2561 reports find-phone as on and 2560 reports it as off.
                        2561 -> {
                            watchListener.onFindPhone(true)
                        }

                        2560 -> {
                            watchListener.onFindPhone(false)
                        }
                    }
                }
            }

            // Runs for each listener after any typed callback, for every successful result except
            // 65585 results whose data is not an Int.
            watchListener.onReceiverResultData(result)
        }
    }

}
