/*
 * Callback for a music-info send: on failure the error code, a message and the Dongxin tag go to
 * e_2.e, and on success an info line is logged.
 */
package com.caldatro.haylou.service.watch.dongxin

import androidx.compose.foundation.e_2
import com.evvirio.bluetooth.callback.DataResponseCallback
import logging.Logger2

class MusicInfoCallback : DataResponseCallback {
    override fun mutualFail(errorCode: Int) {
        e_2.e(errorCode, "sendMusicInfo mutualFail:", "Dongxin")
    }

    override fun mutualSuccess() {
        Logger2.info("Dongxin", "sendMusicInfo mutualSuccess")
    }
}
