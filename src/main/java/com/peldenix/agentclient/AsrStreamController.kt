/*
 * Ends an ASR stream once: stop claims the session under its lock, drains any audio still buffered
 * in the Opus encoder for the 48 kHz PCM formats, sends a STREAM_STOP request carrying the
 * session's message id, then closes the transport. The returned AsrStopResult tells the caller
 * whether the stop was sent, skipped as a repeat, or abandoned because the channel had already
 * closed; each case carries the message id read at entry.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import com.peldenix.oa.core.asr.data.AsrConfig
import com.peldenix.oa.core.data.AudioFormat
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder

class AsrStreamController internal constructor(
    internal val config: AsrConfig,
    internal val transport: AsrConnectionState,
    internal val session: AsrSession
) {
    sealed class AsrStopResult {
        data class Stopped(val messageId: String) : AsrStopResult()
        data class Ignored(val messageId: String) : AsrStopResult()
        data class Unavailable(val messageId: String) : AsrStopResult()
    }

    fun stop(): AsrStopResult {
        val messageIdSnapshot = session.messageId
        // The check and set of stopRequested happen together under the session lock, so of two
        // concurrent stop calls only one proceeds; the flag is not reset here, so later calls on
        // the same session return Ignored.
        val shouldEndStream = synchronized(session) {
            if (session.messageId.isBlank() || session.stopRequested) {
                false
            } else {
                session.stopRequested = true
                true
            }
        }
        if (!shouldEndStream) return AsrStopResult.Ignored(messageIdSnapshot)
        val channel = transport.channel
        // A null channel does not count as closed, so sending still goes ahead.
        if (channel != null && channel.isClosed()) {
            transport.close()
            return AsrStopResult.Unavailable(messageIdSnapshot)
        }
        val audioFormat = config.audioFormat

        val requests = ArrayList<AiAgent.AgentStreamReq>()
        // Flushing is done only for the two 48 kHz PCM formats; per toAudioRequest their chunks go
        // out as length-prefixed OPUS or as RAW_OPUS respectively.
        if (!session.messageId.isBlank() &&
            (audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM ||
                    audioFormat == AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS)
        ) {
            // The encoder is created lazily on first use
            val encoder = session.encoder ?: StreamingOpusEncoder.create(
                48000,
                1,
                OpusConfig.Application.VOIP,
                16000,
                frameDurationMs = 20.0
            ).also { session.encoder = it }
            requests.addAll(
                encoder
                    .flush()
                    .map { chunk -> session.toAudioRequest(audioFormat, chunk) }
            )
        }

        // After a send throws, the stream is marked closed and every remaining request, including
        // STREAM_STOP, is skipped; onError receives the request that failed.
        requests.forEach { request ->
            transport.session?.let { stream ->
                if (!stream.closed) {
                    try {
                        stream.requestObserver.onNext(request)
                    } catch (e: Exception) {
                        stream.closed = true
                        stream.onError(request, e)
                    }
                }
            }
        }

        if (!session.messageId.isBlank()) {
            val messageFormat = when (audioFormat) {
                AudioFormat.RAW_16KHZ_16BIT_MONO_PCM -> AiAgent.MessageFormat.PCM
                AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS -> AiAgent.MessageFormat.RAW_OPUS
                AudioFormat.RAW_48KHZ_16BIT_MONO_PCM, AudioFormat.RAW_48KHZ_16BIT_MONO_OPUS -> AiAgent.MessageFormat.OPUS
            }

            // The stop request carries no audio data, only the format and the STREAM_STOP type.
            val request = AiAgent.AgentStreamReq.newBuilder()
                .setMessageId(session.messageId)
                .setAgentReq(
                    AiAgent.AgentReq.newBuilder()
                        .setInputConfig(
                            AiAgent.InputConfig.newBuilder()
                                .setMessageFormat(messageFormat)
                                .setMessageType(AiAgent.MessageType.STREAM_STOP)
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

                transport.session?.let { stream ->
                    if (!stream.closed) {
                    try {
                        stream.requestObserver.onNext(request)
                    } catch (e: Exception) {
                        stream.closed = true
                        stream.onError(request, e)
                    }
                }
            }
        }

        // The transport is closed even when the stream had already failed or no session was
        // attached.
        transport.close()
        return AsrStopResult.Stopped(messageIdSnapshot)
    }
}
