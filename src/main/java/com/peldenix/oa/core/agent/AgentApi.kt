package com.peldenix.oa.core.agent

import com.peldenix.oa.core.data.RecognitionConfig

/**
 * An agent session: run sends one request (its message id is returned), or a recognition streams
 * written audio; results go to the callback set on it (an AgentCallback).
 */
interface AgentApi {
    fun setCallback(callback: Any?)

    fun run(request: Any): String

    fun startRecognition(recognitionConfig: RecognitionConfig): String

    fun write(bytes: ByteArray)

    fun stopRecognition()

    fun destroy()
}
