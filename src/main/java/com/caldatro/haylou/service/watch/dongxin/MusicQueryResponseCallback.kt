/*
 * Callback for a music query response that only logs: on failure it hands the error code to e_2.e,
 * and on success it prints the response it was built with.
 */
package com.caldatro.haylou.service.watch.dongxin

import androidx.compose.foundation.e_2
import com.evvirio.bluetooth.callback.DataResponseCallback
import com.evvirio.bluetooth.model.EABleMusicRespond
import logging.Logger2

class MusicQueryResponseCallback(
    private val finalMusicRespond: EABleMusicRespond?
) : DataResponseCallback {
    override fun mutualFail(errorCode: Int) {
        e_2.e(
            errorCode,
            "musicQueryResponse mutualFail:",
            "Dongxin"
        )
    }

    override fun mutualSuccess() {
        Logger2.info("Dongxin", "musicQueryResponse:$finalMusicRespond")
    }
}
