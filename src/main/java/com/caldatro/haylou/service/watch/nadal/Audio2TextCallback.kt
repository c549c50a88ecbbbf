/*
 * Turns the SDK's callback-based speech-to-text listener into a suspended coroutine. Each callback
 * resumes the given continuation: with the bean on success, or with an Audio2TextException on
 * failure or when the bean is null.
 */
package com.caldatro.haylou.service.watch.nadal

import logging.Logger2
import com.yc.nadalsdk.bean.Audio2TextBean
import com.yc.nadalsdk.listener.Audio2TextListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class Audio2TextCallback(private val continuation: Continuation<Audio2TextBean>) :
    Audio2TextListener {
    /**
     * The first flag and the code are only logged. The message becomes the exception text that the
     * awaiting caller receives.
     */
    override fun onFail(p0: Boolean, code: Int, message: String) {
        Logger2.d("NadalWatchNotifyManager.audio2TextByJson","onFail p0:$p0 code:$code message:$message")
        continuation.resumeWithException(NadalWatchNotifyManager.Audio2TextException( message))
    }

    override fun onSuccess(p0: Boolean, bean: Audio2TextBean?) {
        Logger2.d("NadalWatchNotifyManager.audio2TextByJson"," Audio2TextBean:${bean?.let { com.google.gson.Gson().toJson(it) }}")
        // A success that carries no bean counts as a failure, so the awaiting caller never
        // receives null.
        if (bean == null) {
            continuation.resumeWithException(NadalWatchNotifyManager.Audio2TextException( "Audio2TextBean is null"))
            return
        }
        continuation.resume(bean)
    }
}
