/*
 * Always fails: it closes the channel with an error at once, so collectors get no NoDisturbData,
 * and awaitClose then returns.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.data.bean.NoDisturbData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<NoDisturbData>.syncDeviceNoDisturb() {
    close(Throwable("syncDeviceNoDisturb error"))
    awaitClose { }
}
