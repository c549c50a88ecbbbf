package com.peldenix.oa.core.data

/** The audio that a recognition or agent request sends: sample rate, sample size, channels and coding. */
enum class AudioFormat {
    RAW_16KHZ_16BIT_MONO_PCM,
    RAW_48KHZ_16BIT_MONO_PCM,
    RAW_48KHZ_16BIT_MONO_OPUS,
    RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS
}
