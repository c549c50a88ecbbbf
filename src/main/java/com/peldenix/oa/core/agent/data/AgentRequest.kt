/*
 * Agent requests are assembled through a Builder. It collects the input type and format, payload
 * bytes, context id, output language, draw ratio and TTS settings. Each setter returns the builder
 * for chaining. Its properties can be read, but they can only be changed through those setters.
 */
package com.peldenix.oa.core.agent.data

import com.peldenix.oa.core.data.InputFormat
import com.peldenix.oa.core.data.InputType
import com.peldenix.oa.core.data.Ratio

/**
 * The private constructor means requests come only from Builder.build(). Every field is read from
 * the builder at construction, so later setter calls on the builder leave an already built
 * request's fields unchanged.
 */
class AgentRequest private constructor(builder: Builder) {
    val inputType: InputType = builder.inputType
    val inputFormat: InputFormat = builder.inputFormat
    val bytes: ByteArray? = builder.bytes
    val contextId: String = builder.contextId
    val outputLanguage: String = builder.outputLanguage
    val ratio: Ratio = builder.ratio
    val ttsVoice: String = builder.ttsVoice
    val ttsEnable: Boolean = builder.ttsEnable

    class Builder {

        /**
         * Defaults give a text request with no bytes, an empty context id, output language and
         * voice, ratio R320 and TTS on.
         */
        var inputType: InputType = InputType.TEXT_BLOCK_BYTES
            private set
        var inputFormat: InputFormat = InputFormat.TEXT
            private set
        var bytes: ByteArray? = null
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

        fun setInputType(type: InputType): Builder = this.apply {
            this.inputType = type
        }

        fun setInputFormat(format: InputFormat): Builder = this.apply {
            this.inputFormat = format
        }

        /**
         * Stores the array reference as given. bytes stays null unless this is called.
         */
        fun setData(bytes: ByteArray): Builder = this.apply {
            this.bytes = bytes
        }

        fun setContextId(id: String): Builder = this.apply {
            this.contextId = id
        }

        fun setOutputLanguage(language: String): Builder = this.apply {
            this.outputLanguage = language
        }

        fun setDrawResolution(resolution: Ratio): Builder = this.apply {
            this.ratio = resolution
        }

        fun setTtsVoice(voice: String): Builder = this.apply {
            this.ttsVoice = voice
        }

        fun setTtsEnable(enable: Boolean): Builder = this.apply {
            this.ttsEnable = enable
        }

        fun build() = AgentRequest(this)
    }

    companion object {

        fun builder(): Builder {
            return Builder()
        }
    }
}
