/*
 * Adapts IAsr onto an AsrModel: start and stop delegate to the model, and write streams audio
 * chunks through the model's controller transport. Audio is sent only while the controller session
 * has a nonblank messageId and no stop has been requested, so startRecognition must run before any
 * write sends anything. Before sending, write reopens the stream when it is missing or failed,
 * when its channel is shut down, or when it was opened for another recognition. Both 48 kHz PCM
 * formats are encoded to Opus first. destroy closes the controller transport and the model's
 * stream session and resets the session state.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import android.content.Context
import com.peldenix.oa.core.asr.AsrCallback
import com.peldenix.oa.core.asr.IAsr
import com.peldenix.oa.core.asr.data.AsrConfig
import com.peldenix.oa.core.data.AudioFormat
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder

internal class AiAgentAsr(
    val context: Context,
    val config: AsrConfig
) : IAsr {

    /**
     * Must be assigned before any other method is called, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var model: AsrModel

    override fun setCallback(callback: Any?) {
        // The cast is to a non-null type, so only a non-null AsrCallback is accepted.
        model.callback = callback as AsrCallback
    }

    override fun startRecognition(): String {
        return model.beginRecognition()
    }

    override fun stopRecognition() {
        model.stopRecognitionChecked()
    }

    override fun write(bytes: ByteArray) {
        val controller = model.controller
        val session = controller.session
        if (session.messageId.isNotBlank() && !session.stopRequested) {
            val transport = controller.transport
            val inputLanguage = controller.config.inputLanguage
            val agentCode = controller.config.agentCode
            // Because AsrErrorContext is a data class, comparing it with the transport's context
            // detects a stream that was opened for an earlier messageId.
            val errorContext = AsrErrorContext(
                messageId = controller.session.messageId,
                source = AsrErrorContext.ErrorSource.ASR_STREAM
            )
            val stream = transport.stream
            if (stream != null && !stream.failed) {
                // Reopen when the channel is shut down or the stream belongs to another recognition.
                val channel = transport.channel
                // This parses as (channel present and shut down) or (contexts differ), so a
                // context mismatch reopens the stream even when there is no channel.
                if (channel != null && channel.isShutdown() || transport.errorContext != errorContext) {
                    transport.open(inputLanguage, agentCode, errorContext, model)
                }
            } else {
                transport.open(inputLanguage, agentCode, errorContext, model)
            }

            val audioSession = controller.session
            val audioFormat = controller.config.audioFormat
            // Evaluates to an empty list once the session has been cleared or stopped, so nothing
            // is sent.
            val requests: List<AiAgent.AgentStreamReq> =
                if (audioSession.messageId.isNotBlank() && !audioSession.stopRequested) {
                    if (audioFormat != AudioFormat.RAW_48KHZ_16BIT_MONO_PCM &&
                        audioFormat != AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS
                    ) {
                        listOf(audioSession.buildRequest(audioFormat, bytes))
                    } else {
                        // 48 kHz PCM input is encoded to Opus frames before sending.
                        val encoder = audioSession.encoder ?: StreamingOpusEncoder.create(
                            48000,
                            1,
                            OpusConfig.Application.VOIP,
                            16000,
                            frameDurationMs = 20.0
                        ).also { audioSession.encoder = it }
                        // One chunk can yield any number of encoded frames, and each becomes its
                        // own request; at 48 kHz mono 16-bit, one 20 ms frame is 960 samples, or
                        // 1920 bytes of input.
                        encoder.write(bytes).map { audioSession.buildRequest(audioFormat, it) }
                    }
                } else {
                    emptyList()
                }

            val sendTransport = controller.transport
            for (request in requests) {
                // The stream is re-read for every request, because a failed send marks it failed
                // and the remaining requests are then skipped.
                val current = sendTransport.stream
                if (current != null && !current.failed) {
                    try {
                        current.requestObserver.onNext(request)
                    } catch (e: Exception) {
                        // Setting failed here makes the next write reopen the transport instead of
                        // reusing this stream.
                        current.failed = true
                        current.onSendError(request, e)
                    }
                }
            }
        }
    }

    override fun destroy() {
        val controller = model.controller
        controller.transport.close()
        val session = controller.session
        session.encoder?.close()
        session.encoder = null
        // An empty messageId with stopRequested false is the idle state, in which write sends
        // nothing.
        session.messageId = ""
        session.stopRequested = false

        val transport = model.streamSession
        transport.close()
        val channel = transport.channel
        if (channel != null) {
            val host = channel.host
            if (host != null) {
                val port = channel.port
                if (port != null) {
                    // The channel is returned to ChannelPool only when both host and port are
                    // known, but the reference is cleared in every case.
                    ChannelPool.release(host, port, channel.managedChannel)
                }
            }
        }
        transport.channel = null
        model.callback = null
    }
}
