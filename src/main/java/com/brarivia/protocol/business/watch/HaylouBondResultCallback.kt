/*
 * Bond-completion callback: pushes a single true into the producer channel, closes it, then
 * handles the device's bond result in a separate coroutine.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import com.brarivia.lib_base.utils.AppGlobals
import app.function.ZeroArgFunction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class HaylouBondResultCallback(
    val device: BluetoothDevice?,
    val producerScope: ProducerScope<Boolean>
) : ZeroArgFunction {

    override fun invoke(): Any? {

        producerScope.trySend(true)

        // Close only after sending, because a closed channel would reject the true.
        producerScope.close()

        val scope = AppGlobals.getScope()

        scope.launch {

            onBondTaskResult(device)
        }

        return Unit
    }
}
