/*
 * Runs recognitions for AiAgentAsr. beginRecognition gives the controller session a fresh UUID
 * messageId and asks the transport for an audio channel, registering this model as the listener.
 * Transport responses and stream errors arrive through onResponse and onStreamError. These,
 * together with stop-unavailable and not-initialized outcomes, become AsrCallback calls queued on
 * a SerializingExecutor, so they reach the callback one at a time in arrival order. The callback
 * is read when each task runs, not when it is queued, so clearing it silences tasks that are still
 * pending.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import android.content.Context
import android.text.TextUtils
import com.peldenix.oa.core.asr.AsrCallback
import com.peldenix.oa.core.asr.data.AsrConfig
import com.peldenix.oa.core.asr.data.AsrError
import com.peldenix.oa.core.asr.data.AsrResult
import com.peldenix.oa.core.data.convertFromProtoType
import java.util.UUID

/**
 * Manages the ASR recognition lifecycle. User callbacks are routed through [executor]
 * so they stay ordered relative to transport callbacks.
 */
internal class AsrModel(context: Context, asrConfig: AsrConfig) :
    AiAgentChannel.ChannelListener {
    /**
     * Assigned in the init block at the end of the class; initializers run in declaration order,
     * so streamSession already exists at that point.
     */
    val controller: AsrStreamController
    val executor: SerializingExecutor = SerializingExecutor(ThreadPools.serialPool)
    val streamSession: AsrConnectionState = AsrConnectionState()

    override fun onResponse(data: AiAgent.AgentStreamResp) {
        if (data.getCode() == 0) {
            AgentLog.logInfo("OA", "messageType: " + data.getAgentResp().getAgentOutput().messageType)
            // A STREAM_STOP output ends the recognition and produces no result callback.
            if (data.getAgentResp().getAgentOutput().messageType == AiAgent.MessageType.STREAM_STOP) {
                executor.execute { notifyRecognitionStoppedTask()(this) }
                return
            }
            executor.execute { notifyResultTask(data)(this) }
        } else {
            // A nonzero code is reported as an AsrError carrying the server's code and info.
            executor.execute { notifyResponseErrorTask(data)(this) }
        }
    }

    override fun onStreamError(errorContext: AsrErrorContext, t: Throwable) {
        AgentLog.logException("OA", "AsrModel.onError: ", t)
        // Without a messageId, no recognition can be named in the callback, so the error is only
        // logged.
        if (errorContext.messageId.isBlank()) {
            AgentLog.logInfo(
                "OA",
                "Skip AsrModel error callback because messageId is blank, source=${errorContext.source}"
            )
            return
        }
        // Only the mapped code and message reach the callback; the internal code and message are
        // only logged.
        val resolvedError = ErrorMapper.toResolvedError(t)
        AgentLog.logInfo(
            "OA",
            "AsrModel.onError internalCode=${resolvedError.internalCode}, internalMessage=${resolvedError.internalMessage}"
        )
        executor.execute {
            callback?.onError(
                AsrError(
                    errorContext.messageId,
                    resolvedError.code,
                    resolvedError.message
                )
            )
        }
    }

    /**
     * Volatile because it is set from the caller's thread and read on pool threads when queued
     * tasks run.
     */
    @Volatile
    var callback: AsrCallback? = null

    fun stopRecognitionChecked() {
        // Unavailable is reported to the callback as error 1200; Ignored and Stopped are only
        // logged.
        when (val result = controller.stop()) {
            is AsrStreamController.AsrStopResult.Unavailable -> {
                executor.execute { notifyAccessErrorTask(result)(this) }
            }

            is AsrStreamController.AsrStopResult.Ignored -> {
                AgentLog.logInfo("OA", "AsrModel.stopRecognition ignored | messageId=${result.messageId}")
            }

            is AsrStreamController.AsrStopResult.Stopped -> {
                AgentLog.logInfo("OA", "AsrModel.stopRecognition sent | messageId=${result.messageId}")
            }
        }
    }

    fun beginRecognition(): String {
        // When the value from HostConfig.host() is empty, a messageId is still returned, so the
        // caller can match it to the queued 1000 error.
        val installCode = HostConfig.host()
        if (TextUtils.isEmpty(installCode)) {
            val messageId = UUID.randomUUID().toString()
            executor.execute { notifyNotInitializedTask(messageId)(this) }
            return messageId
        }
        AgentLog.logInfo("OA", "AsrModel.startRecognition")

        val session = controller.session
        val messageId = UUID.randomUUID().toString()
        // Setting a new messageId and clearing stopRequested lets write start sending audio; a
        // stream left from an earlier recognition no longer matches the new context and gets
        // reopened.
        session.messageId = messageId
        session.stopRequested = false
        controller.transport.ensureAudioChannel(
            controller.config.inputLanguage,
            controller.config.agentCode,
            AsrErrorContext(
                messageId = messageId,
                source = AsrErrorContext.ErrorSource.ASR_STREAM
            ),
            this
        )
        return messageId
    }


    companion object {
        /**
         * Each factory returns an extension lambda on AsrModel, so the task is built without an
         * instance and runs against the model it is invoked on.
         */
        private fun notifyAccessErrorTask(result: AsrStreamController.AsrStopResult.Unavailable): AsrModel.() -> Unit {
            return {
                callback?.onError(
                    AsrError(
                        result.messageId,
                        1200,
                        "Unable to access server"
                    )
                )
            }
        }

        private fun notifyResultTask(data: AiAgent.AgentStreamResp): AsrModel.() -> Unit {
            return {
                callback?.let {
                    it.onResult(
                        AsrResult(
                            data.getMessageId(),
                            convertFromProtoType(data.getAgentResp().getAgentOutput().messageType),
                            data.getAgentResp().getAgentOutput().status,
                            data.getAgentResp().getAgentOutput().data.toStringUtf8()
                        )
                    )
                }
            }
        }

        private fun notifyResponseErrorTask(data: AiAgent.AgentStreamResp): AsrModel.() -> Unit {
            return {
                callback?.let {
                    it.onError(
                        AsrError(
                            data.getMessageId(),
                            data.getCode(),
                            data.getInfo()
                        )
                    )
                }
            }
        }

        private fun notifyRecognitionStoppedTask(): AsrModel.() -> Unit {
            return { callback?.onRecognitionStopped() }
        }

        private fun notifyNotInitializedTask(messageId: String): AsrModel.() -> Unit {
            return {
                callback?.onError(
                    AsrError(
                        messageId,
                        1000,
                        "Please call the initialize function first."
                    )
                )
            }
        }
    }

    init {
        this.controller = AsrStreamController(
            asrConfig,
            streamSession,
            AsrSession()
        )
    }
}
