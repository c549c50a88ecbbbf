/*
 * Contract for a recognizer configured by T that reports through a callback of type K.
 */
package com.peldenix.oa.core.asr

interface IAsr<T, K> {
    fun setCallback(callback: K)

    fun startRecognition(): String

    fun write(bytes: ByteArray)

    fun stopRecognition()

    fun destroy()
}
