/*
 * Implements AgentApi on top of a shared AgentModel: run hands requests to the streamer, while
 * startRecognition, write and stopRecognition drive the recognizer's session and audio transport.
 * startRecognition must come before write, because it gives the session the new message id and
 * recognition config that write reads when it builds requests. write makes sure an audio stream is
 * open for that id and then sends the audio as stream requests. destroy closes the recognizer
 * stream and encoder, returns the dispatcher's pooled channel, closes the decoder sessions and
 * drops the callback.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import android.content.Context
import com.peldenix.oa.core.agent.AgentApi
import com.peldenix.oa.core.agent.AgentCallback
import com.peldenix.oa.core.agent.data.AgentConfig
import com.peldenix.oa.core.agent.data.AgentRequest
import com.peldenix.oa.core.data.AudioFormat
import com.peldenix.oa.core.data.RecognitionConfig
import com.opus.codec.OpusConfig
import com.opus.codec.StreamingOpusEncoder
import java.util.UUID

class AgentApiImpl(
    internal val context: Context,
    internal val agentConfig: AgentConfig,
) : AgentApi {

    /**
     * Must be assigned before any method runs, since every override reads it first.
     */
    lateinit var model: AgentModel

    override fun run(request: Any): String {
        val model = model
        return model.streamer.run(request as AgentRequest, model)
    }

    override fun setCallback(callback: Any?) {
        // Passing null or anything other than an AgentCallback makes this cast throw, so this
        // method cannot clear the callback; destroy does that.
        model.responder.callback = callback as AgentCallback
    }

    override fun startRecognition(recognitionConfig: RecognitionConfig): String {
        val model = model
        val recognition = model.recognizer
        val state = recognition.session
        state.messageId = UUID.randomUUID().toString()
        state.config = recognitionConfig
        state.stopped = false
        val messageId = state.messageId
        val streamClient = recognition.transport
        val inputLanguage = recognition.agentConfig.inputLanguage
        val agentCode = recognition.agentConfig.agentCode
        val errorContext = AsrErrorContext(messageId, AsrErrorContext.ErrorSource.AGENT_RECOGNITION_STREAM)
        streamClient.ensureAudioChannel(inputLanguage, agentCode, errorContext, model)
        return messageId
    }

    override fun stopRecognition() {
        model.recognizer.stopRecognition()
    }

    override fun write(bytes: ByteArray) {
        val model = model
        val recognition = model.recognizer
        val streamClient = recognition.transport
        val inputLanguage = recognition.agentConfig.inputLanguage
        val agentCode = recognition.agentConfig.agentCode
        val errorContext = AsrErrorContext(recognition.session.messageId, AsrErrorContext.ErrorSource.AGENT_RECOGNITION_STREAM)

        // Reopen the stream when there is none, its channel is closed or it belongs to another message
        val session = streamClient.activeStream
        if (session != null && !session.closed) {
            val channel = streamClient.channel
            // && binds tighter than ||, so the stream is reopened when the channel exists and is
            // closed, or when the stream was opened for a different error context, whatever the
            // channel state.
            if (channel != null && channel.isClosed() || streamClient.errorContext != errorContext) {
                streamClient.ensureAudioChannel(inputLanguage, agentCode, errorContext, model)
            }
        } else {
            streamClient.ensureAudioChannel(inputLanguage, agentCode, errorContext, model)
        }

        val state = recognition.session
        val config = state.config
        // Until startRecognition sets a config, the audio is dropped and nothing is sent.
        val requests: List<AiAgent.AgentStreamReq> = if (config == null) {
            emptyList()
        } else {
            val audioFormat = config.audioFormat
            if (audioFormat != AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
                && audioFormat != AudioFormat.RAW_48KHZ_16BIT_MONO_PCM_TO_RAW_OPUS
            ) {
                listOf(RequestBuilder2.buildStreamRequest(state.messageId, config, bytes))
            } else {
                // 48 kHz PCM is encoded to Opus before sending
                val encoder = state.encoder
                    ?: StreamingOpusEncoder.create(
                        48000, 1, OpusConfig.Application.VOIP, 16000, frameDurationMs = 20.0
                    ).also { state.encoder = it }
                // The encoder is created on the first 48 kHz write and kept in the session, so one
                // encoder serves every write until destroy closes it. Each chunk it returns
                // becomes its own request. At 48000 Hz, a 20 ms frame spans 960 samples.
                encoder.write(bytes).map { RequestBuilder2.buildStreamRequest(state.messageId, config, it) }
            }
        }
        for (request in requests) {
            recognition.transport.sendRequest(request)
        }
    }

    override fun destroy() {
        val model = model
        val recognition = model.recognizer
        recognition.transport.closeActiveStream()
        val state = recognition.session
        state.encoder?.close()
        state.encoder = null
        // Nulling the encoder makes the next 48 kHz write create a new one.
        state.stopped = false

        val streamClient = model.dispatcher
        streamClient.closeActiveStream()
        val channel = streamClient.channel
        // The lease goes back to ChannelPool only when the channel recorded both its key and its
        // id; the channel reference is dropped either way.
        if (channel != null) {
            val key = channel.leaseKey
            if (key != null) {
                val id = channel.leaseId
                if (id != null) {
                    ChannelPool.releaseChannel(key, id, channel.lease)
                }
            }
        }
        streamClient.channel = null

        val responseHandler = model.responder
        for (decodeSession in responseHandler.decoderSessions.values) {
            decodeSession.close()
        }
        responseHandler.decoderSessions.clear()
        responseHandler.callback = null
    }
}
