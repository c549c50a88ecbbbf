package com.caldatro.module_device.v2

/**
 * What the survey reports through FeedbackViewModel's eventChannel: idle opens the device QA
 * dialog, the others end a submit.
 */
sealed class SubmitQAEventState {
    object SubmitQAEventIdle : SubmitQAEventState()
    object SubmitQAEventSuccess : SubmitQAEventState()
    data class SubmitQAEventError(val throwable: Throwable) : SubmitQAEventState()
    data class SubmitQAEventFailed(val errorCode: Int?, val errorMessage: String?) : SubmitQAEventState()
}
