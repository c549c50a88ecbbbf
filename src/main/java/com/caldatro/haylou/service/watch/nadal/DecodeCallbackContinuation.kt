/*
 * Bridges a decoder's state callback to a suspended coroutine. Completion resumes the continuation
 * with the PCM file path, and an error resumes it with a VoiceDecodeException.
 */
package com.caldatro.haylou.service.watch.nadal

import com.jieli.jl_audio_decode.callback.OnStateCallback
import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

class DecodeCallbackContinuation(
    val continuation: CancellableContinuation<String>,
) : OnStateCallback {

    /**
     * Nothing happens on start; the continuation is resumed only once decoding ends.
     */
    override fun onStart() = Unit

    override fun onComplete(pcmFilePath: String) {
        Logger2.debug("NadalWatchNotifyManager.doDecode", "pcmFilePath:$pcmFilePath")
        continuation.resumeWith(Result.success(pcmFilePath))
    }

    override fun onError(code: Int, msg: String?) {
        Logger2.debug("NadalWatchNotifyManager.doDecode", "onError code:$code msg:$msg")
        // A null msg falls back to a fixed message, so the exception always carries text.
        continuation.resumeWith(
            Result.failure(NadalWatchNotifyManager.VoiceDecodeException(msg ?: "Decode failed"))
        )
    }
}
