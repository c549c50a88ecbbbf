/*
 * Called when bonding completes: it offers true to the producer channel and closes the channel,
 * then processes the device's bond result in a coroutine on the global scope.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import com.brarivia.lib_base.utils.AppGlobals
import app.function.ZeroArgFunction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class UteBondResultCallback(

    val device: BluetoothDevice?,

    val producerScope: ProducerScope<Boolean>

) : ZeroArgFunction {

    override fun invoke(): Any? {

        producerScope.trySend(true)

        // The send has to come before the close, because a closed channel would refuse the value.
        producerScope.close()

        val scope = AppGlobals.getScope()

        scope.launch {

            onBondTaskResult(device)
        }

        return Unit
    }
}
