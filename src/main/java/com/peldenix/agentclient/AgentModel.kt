/*
 * Builds a runner and a recognizer that share one transport and one decode session manager, and
 * serves as the channel listener. Stream responses go straight to that session manager. Errors are
 * logged and dropped if they carry no message id; otherwise they are mapped and reported against
 * that id.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import android.content.Context
import com.peldenix.oa.core.agent.data.AgentConfig
import com.google.common.base.Throwables

class AgentModel(
    private val context: Context,
    agentConfig: AgentConfig
) : AiAgentChannel.ChannelListener {

    internal val dispatcher = AgentTransport()
    /**
     * The same instance is passed to both components below and also receives every listener
     * callback.
     */
    internal val responder = DecodeSessionManager(context)
    internal val streamer = AgentRunner(context, agentConfig, dispatcher, responder)
    internal val recognizer = AgentModel2(
        context,
        agentConfig,
        dispatcher,
        RecognitionSession(),
        responder
    )

    override fun onResponse(response: AiAgent.AgentStreamResp) {
        responder.onStreamResponse(response)
    }

    override fun onStreamError(errorContext: AsrErrorContext, throwable: Throwable) {
        AgentLog.logInfo("OA", "AgentModel.onError source=${errorContext.source}, messageId=${errorContext.messageId}")
        DebugLogger.log(context) {
            "AgentModel.onError rec | source=${errorContext.source}, messageId=${errorContext.messageId} | ${Throwables.getStackTraceAsString(throwable)}"
        }
        // reportError is addressed by message id, so with a blank id the error is only logged.
        if (errorContext.messageId.isBlank()) {
            AgentLog.logInfo("OA", "Skip AgentModel error callback because messageId is blank")
            return
        }

        // The internal code and message are only logged here, while reportError gets resolved.code
        // and resolved.message.
        val resolved = ErrorMapper.toResolvedError(throwable)
        AgentLog.logInfo("OA", "AgentModel.onError internalCode=${resolved.internalCode}, internalMessage=${resolved.internalMessage}")
        DebugLogger.log(context) {
            "AgentModel.onError internal | source=${errorContext.source}, messageId=${errorContext.messageId}, internalCode=${resolved.internalCode}, internalMessage=${resolved.internalMessage}"
        }
        responder.reportError(
            errorContext.messageId,
            resolved.code,
            resolved.message
        )
    }

}
