/*
 * Finishes a device reset. On either outcome it sends one Boolean, using false for any failure
 * code, closes the producer scope, and then has the helper clear its device data.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

internal class ResetDeviceCallback(
    producerScope: ProducerScope<Any?>,
    private val helper: DongxinWatchControlHelper
) : GeneralCallback {
    private val producerScope: ProducerScope<Any?>

    init {
        this.producerScope = producerScope
    }

    override fun result(result: Boolean) {
        producerScope.trySend(result as Boolean?)
        producerScope.close()
        helper.clearDeviceData()
    }

    override fun mutualFail(code: Int) {
        producerScope.trySend(false as Boolean?)
        producerScope.close()
        helper.clearDeviceData()
    }
}
