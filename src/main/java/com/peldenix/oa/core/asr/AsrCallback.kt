package com.peldenix.oa.core.asr

import com.peldenix.oa.core.asr.data.AsrError
import com.peldenix.oa.core.asr.data.AsrResult

/** Receives a speech recognition's results, errors, and its end. */
interface AsrCallback {
    fun onResult(result: AsrResult)

    fun onError(error: AsrError)

    fun onRecognitionStopped()
}
