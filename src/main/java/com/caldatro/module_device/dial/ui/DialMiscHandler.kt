/*
 * Routes a two-argument call by kind. Kind 4 schedules a UI update for an AI meeting handler one
 * second later and logs the request ID. Every other kind hands p2, as an error code, to the
 * text-to-image error callback.
 */
package com.caldatro.module_device.dial.ui

import app.fenvabex.FenvaBex
import app.ai.flash.TextToImageService
import com.qw.lib.data.ErrorCode
import ai.flash.task.AiMeetingHandler
import ai.flash.task.TextToImageHandler
import ai.flash.task.UiUpdateRunnable

// kind selects which wrapped callback runs.
class DialMiscHandler(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : ((Any?, Any?) -> Any?) {
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        4 -> {
            val handler = receiver as AiMeetingHandler
            // The request ID may be null, and it is passed on and logged as is.
            val requestId = p1 as String?
            handler.handler.postDelayed(
                UiUpdateRunnable(handler, requestId, 0),
                1000L
            )
            FenvaBex.logInfo(
                "AFlashMeetingHandler",
                "上传会议文件成功了，请求ID：" + requestId
            )
            Unit
        }
        else -> TextToImageService.errorCallback(receiver as TextToImageHandler, p2 as ErrorCode?)
    }
}
