/*
 * Records which recognition an ASR error belongs to and which path produced it. Equality covers
 * both fields, which lets callers compare contexts to tell streams apart.
 */
package com.peldenix.agentclient

data class AsrErrorContext(
    val messageId: String,
    val source: ErrorSource
) {
    enum class ErrorSource {
        RUN_REQUEST,
        AGENT_RECOGNITION_STREAM,
        ASR_STREAM;
    }

    object AsrErrorContextFactory {

        fun ofRunRequest(messageId: String): AsrErrorContext {
            return AsrErrorContext(messageId = messageId, source = AsrErrorContext.ErrorSource.RUN_REQUEST)
        }

    }

    override fun toString(): String {
        return "AiAgentErrorContext(messageId=$messageId, source=$source)"
    }
}
