/*
 * Logs the result of a music query. On success it prints the held EABleMusicRespond. On failure it
 * hands the error code and a message to e_2.e, and nothing else is done.
 */
package com.caldatro.haylou.service.watch.dongxin

import applog.AppLogger
import com.evvirio.bluetooth.callback.DataResponseCallback
import com.evvirio.bluetooth.model.EABleMusicRespond

class MusicQueryCallback(val response: EABleMusicRespond) :
    DataResponseCallback {
    override fun mutualSuccess() {
        AppLogger.log("Dongxin", "musicQueryResponse:$response")
    }

    override fun mutualFail(errorCode: Int) {
        androidx.compose.foundation.e_2.e(errorCode, "musicQueryResponse mutualFail:", "Dongxin")
    }

}
