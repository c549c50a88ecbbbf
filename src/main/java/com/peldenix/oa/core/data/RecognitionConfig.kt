/*
 * Immutable recognition settings made through a fluent Builder: each setter stores one value and
 * returns the same builder. build then hands the builder to the private constructor, which copies
 * its current values into read-only properties, so later builder changes leave an already built
 * config untouched.
 */
package com.peldenix.oa.core.data

class RecognitionConfig private constructor(builder: Builder) {
    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }

    val audioFormat: AudioFormat = builder.audioFormat
    val contextId: String = builder.contextId
    val outputLanguage: String = builder.outputLanguage
    val ratio: Ratio = builder.ratio
    val ttsVoice: String = builder.ttsVoice
    val ttsEnable: Boolean = builder.ttsEnable

    /**
     * Defaults are 48 kHz 16-bit mono PCM, an empty context id, language and voice, R320 size and
     * TTS on. Setters accept any value, empty strings included, without checks.
     */
    class Builder {
        var audioFormat: AudioFormat = AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
            private set
        var contextId: String = ""
            private set
        var outputLanguage: String = ""
            private set
        var ratio: Ratio = Ratio.R320
            private set
        var ttsVoice: String = ""
            private set
        var ttsEnable: Boolean = true
            private set


        fun setAudioFormat(audioFormat: AudioFormat): Builder {
            this.audioFormat = audioFormat
            return this
        }

        fun setContextId(id: String): Builder {
            this.contextId = id
            return this
        }

        fun setDrawResolution(resolution: Ratio): Builder {
            this.ratio = resolution
            return this
        }

        fun setOutputLanguage(language: String): Builder {
            this.outputLanguage = language
            return this
        }

        fun setTtsEnable(enable: Boolean): Builder {
            this.ttsEnable = enable
            return this
        }

        fun setTtsVoice(voice: String): Builder {
            this.ttsVoice = voice
            return this
        }

        /**
         * A builder can be reused; each call returns a separate snapshot of its values at that
         * moment.
         */
        fun build(): RecognitionConfig {
            return RecognitionConfig(this)
        }
    }
}
