/*
 * Builds agent stream requests. One overload wraps ready input and output configs with a message
 * id; the other turns a block of encoded audio plus a recognition config into those configs and
 * hands them to the first.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent.AgentReq
import aiAgent.AiAgent.AgentStreamReq
import aiAgent.AiAgent.InputConfig
import aiAgent.AiAgent.MessageFormat
import aiAgent.AiAgent.MessageType
import aiAgent.AiAgent.OutputConfig
import com.google.protobuf.ByteString
import java.nio.ByteBuffer

object RequestBuilder2 {

    fun buildStreamRequest(
        messageId: String,
        inputConfig: InputConfig,
        outputConfig: OutputConfig
    ): AgentStreamReq {
        val agentReq = AgentReq.newBuilder()
            .setInputConfig(inputConfig)
            .setOutputConfig(outputConfig)
            .build()

        return AgentStreamReq.newBuilder()
            .setMessageId(messageId)
            .setAgentReq(agentReq)
            .build()
    }

    fun buildStreamRequest(
        messageId: String,
        recognitionConfig: com.peldenix.oa.core.data.RecognitionConfig,
        encodedBytes: ByteArray
    ): AgentStreamReq {
        // The when has no else branch, so every audio format must be mapped here for the code to
        // compile.
        val messageFormat = when(recognitionConfig.audioFormat) {
            com.peldenix.oa.core.data.AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> MessageFormat.PCM
            com.peldenix.oa.core.data.AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> MessageFormat.OPUS
            com.peldenix.oa.core.data.AudioFormat.RAW_48KHZ_16BIT_MONO_PCM -> MessageFormat.OPUS
            com.peldenix.oa.core.data.AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> MessageFormat.RAW_OPUS
        }
        
        // Opus frames are sent with a 2-byte length prefix
        val dataToSend = if (messageFormat == MessageFormat.OPUS) {
            // ByteBuffer writes the length big-endian: a 300-byte frame becomes 302 bytes starting
            // 0x01 0x2C. PCM and raw Opus bytes go through unchanged.
            ByteBuffer.allocate(2 + encodedBytes.size)
                .putShort(encodedBytes.size.toShort())
                .put(encodedBytes)
                .array()
        } else {
            encodedBytes
        }
        
        val inputConfigProto: InputConfig = InputConfig.newBuilder()
            .setMessageType(MessageType.AUDIO_STREAM_BYTES)
            .setMessageFormat(messageFormat)
            .setData(ByteString.copyFrom(dataToSend))
            .setContextId(recognitionConfig.contextId)
            .build()

        val outputConfig = OutputConfig.newBuilder()
            .setOutputFormat(MessageFormat.TEXT)
            .setOutputLanguage(recognitionConfig.outputLanguage)
            .setTtsVoice(recognitionConfig.ttsVoice)
            .setTtsLimit(!recognitionConfig.ttsEnable)
            .build()
            
        return buildStreamRequest(messageId, inputConfigProto, outputConfig)
    }
}
