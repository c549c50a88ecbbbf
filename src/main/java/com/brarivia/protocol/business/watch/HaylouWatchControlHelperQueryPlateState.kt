/*
 * Builds a SendPlateCmd from the request and hands it this producer scope through the helper's
 * shared configure. It then sends the command and keeps the flow open until it is closed.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import command.SendPlateCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<T>.queryPlateStateBody(
    helper: HaylouWatchControlHelper,
    request: SendPlateRequest,
) {
    // The payload length is sent as a Long next to the bytes, and a null plateId is sent as "0".
    val cmd =
        SendPlateCmd(
            request.dataType,
            request.fileByteArray.size.toLong(),
            request.fileByteArray,
            request.plateId ?: "0",
        )
    val configure = helper.createCommonConfigure(this)
    cmd.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(cmd)

    // awaitClose suspends until the channel closes or the collector cancels, so this body does not
    // return before results arrive.
    awaitClose {
    }
}
