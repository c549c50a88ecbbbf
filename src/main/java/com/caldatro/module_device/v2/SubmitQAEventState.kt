package com.caldatro.module_device.v2

sealed class SubmitQAEventState {
    object SubmitQAEventIdle : SubmitQAEventState()

    object SubmitQAEventSuccess : SubmitQAEventState()

    /**
     * A failure carries a code and a message, either of which may be null.
     */
    data class SubmitQAEventFailed(val errorCode: Int?,val errorMessage: String?):SubmitQAEventState()

    /**
     * Wraps a thrown exception rather than a reported failure.
     */
    data class SubmitQAEventError(val error: Throwable):SubmitQAEventState()
}
