/*
 * Carries one agent output item with its message, context and utterance ids, status, lid and
 * duration. Equality is redefined so that the byte payload is compared by content.
 */
package com.peldenix.oa.core.agent.data

import com.peldenix.oa.core.data.OutputFormat
import com.peldenix.oa.core.data.OutputType
import com.peldenix.oa.core.data.SourceType

data class AgentResult(
    val messageId: String,
    val sourceType: SourceType,
    val outputType: OutputType,
    val outputFormat: OutputFormat,
    val data: ByteArray,
    val contextId: String,
    val status: Int,
    val lid: String,
    val utteranceId: String,
    val durationMs: Long,
) {

    /**
     * A data class compares array properties by reference. Here data uses contentEquals instead,
     * so two results with equal fields and equal bytes in separate arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AgentResult

        if (status != other.status) return false
        if (durationMs != other.durationMs) return false
        if (messageId != other.messageId) return false
        if (sourceType != other.sourceType) return false
        if (outputType != other.outputType) return false
        if (outputFormat != other.outputFormat) return false
        if (!data.contentEquals(other.data)) return false
        if (contextId != other.contextId) return false
        if (lid != other.lid) return false
        if (utteranceId != other.utteranceId) return false

        return true
    }

    /**
     * Stays consistent with equals by hashing data with contentHashCode. Starting from status,
     * each field is folded in as result = 31 * result + its hash.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + sourceType.hashCode()
        result = 31 * result + outputType.hashCode()
        result = 31 * result + outputFormat.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + contextId.hashCode()
        result = 31 * result + lid.hashCode()
        result = 31 * result + utteranceId.hashCode()
        return result
    }
}
