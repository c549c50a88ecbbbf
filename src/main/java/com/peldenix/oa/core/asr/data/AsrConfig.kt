/*
 * Settings for one recognizer; inputLanguage stays mutable, and the audio format defaults to 48
 * kHz 16-bit mono PCM.
 */
package com.peldenix.oa.core.asr.data

import com.peldenix.oa.core.data.AudioFormat

data class AsrConfig(
    val agentCode: String,
    var inputLanguage: String,
    val audioFormat: AudioFormat = AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
)
