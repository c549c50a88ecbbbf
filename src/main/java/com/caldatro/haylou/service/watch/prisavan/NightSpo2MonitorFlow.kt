/*
 * Switches the watch's SpO2 monitor on or off and reports the outcome through this producer scope;
 * the value and error callbacks, the timeout and the close handler all share one done flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.nightSpo2MonitorFlow(enable: Boolean) {
    val done = BooleanRef()

    val valueCallback = NightSpo2ValueCallback(done, this)

    val errorCallback = NightSpo2ErrorCallback(done, this)

    val cb = PrisaVanWatchControlHelper.TaggedExceptionCallback(
        "setSpO2MonitorEnable",
        valueCallback,
        errorCallback
    )

    BluetoothSDK.setSpO2MonitorEnable(enable, cb)

    // Closes the flow with a timeout error after 20 seconds unless the done flag has been set by
    // then.
    launch { raiseUpTimeout(done, this@nightSpo2MonitorFlow) }

    awaitClose { NightSpo2FlagCallback(done)() }
}
