/*
 * Runs one of two jobs chosen by taskType. Type 0 connects a Bluetooth profile for the target
 * device, then sends true through the producer scope given as argument and closes it. Any other
 * type calls utejxdo on the AiApiUtils target with the init listener and returns that result.
 */
package com.caldatro.haylou.service.watch.nadal

import android.bluetooth.BluetoothDevice
import app.function.ZeroArgFunction
import com.caldatro.haylou.app.HyApplication
import com.yc.nadalsdk.ble.open.AiApiUtils
import com.yc.nadalsdk.listener.AiApiInitListener
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.channels.ProducerScope

class ConnectProfileTask(
    val taskType: Int,
    val target: Any?,
    val argument: Any?,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        when (taskType) {
            0 -> {
                val device = target as BluetoothDevice
                val send: ProducerScope<Boolean> = argument as ProducerScope<Boolean>
                BTUtils.connectProfileIfNecessary(HyApplication.getContext(), device)
                send.trySend(true)
                // Closing after the single send ends the producer's flow, so a collector receives
                // exactly one value.
                send.close()
                return Unit
            }

            else -> return (target as AiApiUtils).utejxdo(argument as AiApiInitListener)
        }
    }
}
