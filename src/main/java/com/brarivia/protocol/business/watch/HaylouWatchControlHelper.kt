package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.caldatro.hayloufun.sport.v2.SportRunningTask
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.haylou.bean.NewSwitchData
import com.brarivia.protocol.util.BTBondUtils
import com.brarivia.protocol.util.BTUtils
import com.brarivia.protocol.util.ProtocolLog
import command.SwitcherCommand
import listener.CompletionCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

class HaylouWatchControlHelper {

    /**
     * Keeps the flow open until its collector cancels it.
     */
    private suspend fun ProducerScope<Boolean>.bindDevice() {
        awaitClose(androidx.sqlite.db.framework.d_2(6))
    }

    class HistorySportDataCallback(
        private val onSuccess: (List<SportData>) -> Unit,
        private val onFailure: ((Exception) -> Unit)?
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            try {
                if (result.isSuccess) {
                    onSuccess(result.data as List<SportData>)
                } else {
                    onFailure?.invoke(result.error)
                }
            } catch (e: Exception) {
                Log.e("HaylouControlHelper", "getHistorySportData error ${e.message}")
                onFailure?.invoke(e)
            }
        }
    }

    class HealthDataCallback<T>(
        private val onSuccess: (List<T>) -> Unit,
        private val onFailure: ((Exception) -> Unit)?
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            try {
                Log.d("HaylouControlHelper", "result = ${result.data}")
                if (result.isSuccess) {
                    // T is erased at runtime, so this cast checks only that data is a List; wrong
                    // element types fail later where items are read.
                    onSuccess(result.data as List<T>)
                } else {
                    onFailure?.invoke(result.error)
                }
            } catch (e: Exception) {
                Log.e("HaylouControlHelper", "getHealthData error ${e.message}")
                onFailure?.invoke(e)
            }
        }
    }

    class BtConnectionStateCallback(
        private val device: BluetoothDevice,
        private val producerScope: ProducerScope<Boolean>
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            // A failure closes the flow with the error, so the collector sees it thrown instead of
            // a value.
            if (result.isFailure) {
                producerScope.close(result.error)
            } else {
                val switchData = result.data as NewSwitchData
                val btSwitch = switchData.btSwitch
                ProtocolLog.logBleI("GetSwitchCmd btSwitch $btSwitch")
                // The profile connection is tried only when the switch is on, but the switch value
                // is sent either way.
                if (btSwitch) {
                    BTUtils.connectProfileIfNecessary(com.google.common.base.n.a, device)
                }
                producerScope.trySend(btSwitch)
                producerScope.close()
            }
        }
    }

    class Spo2SwitchCallback(
        private val producerScope: ProducerScope<Boolean>
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure) {
                producerScope.close(result.error)
            } else {
                val switchData = result.data as NewSwitchData
                producerScope.trySend(switchData.allDaySpo2Switch)
                producerScope.close()
            }
        }
    }

    class PressureMonitorCallback(
        private val producerScope: ProducerScope<Boolean>
    ) : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure) {
                producerScope.close(result.error)
            } else {
                val realStress = result.data as RealStress
                producerScope.trySend(realStress.isEnableAuto)
                producerScope.close()
            }
        }
    }

    /**
     * Every result, failures included, is dropped.
     */
    class EmptyResultCallback : TaskResultListener {
        override fun onTaskResultCallback(result: OperationResult) {
            // no-op
        }
    }

    class CompletionFlowCollector<T : Number>(
        private val callback: CompletionCallback?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Ignores the value and calls onCompleted once per emission.
            callback?.onCompleted()
        }
    }

    suspend fun ProducerScope<*>.asyncStockMarketList() {
        // Produces nothing.
    }

    /**
     * Turns on the watch's BT switch, then bonds the device once the switch result arrives.
     */
    private suspend fun ProducerScope<Boolean>.createBond(device: BluetoothDevice) {
        val switcherCommand = SwitcherCommand(SwitcherType.BtSwitch, 1)
        val config = CmdConfigure()
        config.resultCallback = object : TaskResultListener {
            override fun onTaskResultCallback(result: OperationResult) {
                // Runs on the app-wide scope, so the wait and the bond request are not cancelled
                // when this producer's collector goes away.
                AppGlobals.getScope().launch {
                    ProtocolLog.logBleI("setBtSwitch " + result.data + " delay bond device " + device.address)
                    // Waits 2000 ms after the switch result before checking the bond state.
                    delay(2000)
                    if (BTBondUtils.isBondDevice(device)) {
                        ProtocolLog.logBleI("isBondDevice... finished ")
                        // The value is sent before close so the collector receives true before the
                        // flow completes.
                        trySend(true)
                        close()
                        BTUtils.connectProfileIfNecessary(AppGlobals.getApp(), device)
                    } else {
                        // The bond result callback gets this producer and is then responsible for
                        // sending the result and closing the flow.
                        BTBondUtils.requestBond(AppGlobals.getApp(), device,
                            HaylouBondResultCallback(device, this@createBond),
                            SportRunningTask(this@createBond, 1))
                    }
                }
            }
        }
        switcherCommand.cmdConfigure = config
        // If mWatchControl is null, no command is sent and only cancellation by the collector ends
        // the wait below.
        mWatchControl?.sendCommand(switcherCommand)
        // Suspends until the flow is closed here or by the bond callback, then runs the given
        // handler.
        awaitClose(androidx.navigation.internal.b_2(10))
    }

    private suspend fun connectAfterDelay(device: BluetoothDevice?) {
        // Waits 2000 ms before connecting the profile.
        delay(2000)
        BTUtils.connectProfileIfNecessary(AppGlobals.getApp(), device)
    }
}
