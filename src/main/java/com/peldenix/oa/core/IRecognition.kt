/*
 * Recognition session contract: start with a config, write bytes, stop.
 */
package com.peldenix.oa.core

import com.peldenix.oa.core.data.RecognitionConfig

interface IRecognition {

    fun startRecognition(recognitionConfig: RecognitionConfig): String?
    fun write(bytes: ByteArray)
    fun stopRecognition()
}
