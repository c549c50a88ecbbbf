/*
 * Holds per-utterance streaming state and builds the audio requests for it: the message id stamped
 * on each request, a stop flag, and an Opus encoder kept across calls so buffered audio can later
 * be flushed. toAudioRequest wraps one chunk of bytes in an AUDIO_STREAM_BYTES request whose
 * output format is always TEXT.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import com.peldenix.oa.core.data.AudioFormat
import com.google.protobuf.ByteString
import com.opus.codec.StreamingOpusEncoder
import java.nio.ByteBuffer

class AsrSession internal constructor() {
    /**
     * Volatile because stop reads it before taking the session lock; stop treats a blank id as
     * nothing to stop.
     */
    @Volatile
    internal var messageId: String = ""
    @Volatile
    internal var stopRequested: Boolean = false
    internal var encoder: StreamingOpusEncoder? = null

    internal fun toAudioRequest(audioFormat: AudioFormat, data: ByteArray): AiAgent.AgentStreamReq {
        val format = when (audioFormat) {
            AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> AiAgent.MessageFormat.PCM
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> AiAgent.MessageFormat.RAW_OPUS
            // The when is exhaustive over AudioFormat, so a new format will not compile until it
            // is mapped here.
            AudioFormat.RAW_48KHZ_16BIT_MONO_PCM, AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> AiAgent.MessageFormat.OPUS
        }
        // Opus frames are prefixed with their length as a 2-byte value
        val audioData = if (format == AiAgent.MessageFormat.OPUS) {
            // ByteBuffer writes big-endian, so a 160-byte frame gets the prefix 0x00 0xA0.
            val header = ByteBuffer.allocate(2).putShort(data.size.toShort()).array()
            header + data
        } else {
            data
        }

        return AiAgent.AgentStreamReq.newBuilder()
            .setMessageId(messageId)
            .setAgentReq(
                AiAgent.AgentReq.newBuilder()
                    .setInputConfig(
                        AiAgent.InputConfig.newBuilder()
                            .setMessageType(AiAgent.MessageType.AUDIO_STREAM_BYTES)
                            .setMessageFormat(format)
                            .setData(ByteString.copyFrom(audioData))
                            .build()
                    )
                    .setOutputConfig(
                        AiAgent.OutputConfig.newBuilder()
                            .setOutputFormat(AiAgent.MessageFormat.TEXT)
                            .build()
                    )
                    .build()
            )
            .build()
    }
}
