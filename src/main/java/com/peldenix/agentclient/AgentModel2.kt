/*
 * Ends a streaming recognition for one session. Only the first stop request is allowed through. If
 * the channel is shut down, it reports an error and closes the stream. Otherwise it flushes the
 * leftover encoded audio, sends the STREAM_STOP request, and then closes the upstream.
 */
package com.peldenix.agentclient

import android.content.Context
import com.peldenix.oa.core.agent.data.AgentConfig

internal class AgentModel2(
    private val context: Context,
    internal val agentConfig: AgentConfig,
    internal val transport: AgentTransport,
    internal val session: RecognitionSession,
    private val responseRouter: DecodeSessionManager,
) {

    fun stopRecognition() {
        // claimStop sets the session's stopped flag under a lock, so a repeated or concurrent call
        // returns here without sending anything.
        if (!session.claimStop()) {
            AgentLog.logInfo("OA", "Ignore duplicate stopRecognition for messageId: ${session.messageId}")
            DebugLogger.log(this.context) { "Ignore duplicate stopRecognition | messageId=${session.messageId}" }
            return
        }
        if (transport.isChannelShutdown()) {
            AgentLog.logInfo(
                "OA",
                "AgentRecognitionCoordinator.stopRecognition unavailable | ${transport.describeChannel()}"
            )
            // The stop is already claimed at this point, so later calls will not retry; the error
            // goes to the router under the session's messageId.
            responseRouter.reportError(session.messageId, 1200, "Unable to access server")
            transport.closeActiveStream();
            return
        }
        // 冲刷编码器中剩余的音频
        session.buildAudioRequests().forEach { req ->
            transport.sendRequest(req)
        }
        // The flushed audio above is sent before this request so the tail audio reaches the server
        // first. buildStopRequest is null only when the session has no config, and the stream is
        // closed only after a stop request was sent.
        session.buildStopRequest()?.let { req ->
            DebugLogger.log(this.context) {
                val config = session.config
                val messageId = session.messageId
                "AgentModel.stopRecognition send | messageId=$messageId, " +
                        "audioFormat=${config?.audioFormat}, " +
                        "contextId=${config?.contextId}, " +
                        "outputLanguage=${config?.outputLanguage}, " +
                        "ratio=${config?.ratio}, " +
                        transport.describeChannel()
            }
            transport.sendRequest(req)
            // 关闭上行流
            transport.closeActiveStream()
        }
    }
}
