/*
 * Turns an AgentRequest into one gRPC stream request under a fresh random messageId and logs it
 * when debug logging is on. It then either rejects the request by size through the response router
 * or hands it to the transport together with the caller's handler. The messageId is returned in
 * both cases, so the caller can match a later response or error to this request.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import android.content.Context
import android.util.Base64
import com.peldenix.oa.core.agent.data.AgentConfig
import com.peldenix.oa.core.agent.data.AgentRequest
import com.google.protobuf.ByteString
import java.util.UUID

internal class AgentRunner(
    private val context: Context,
    private val agentConfig: AgentConfig,
    private val transport: AgentTransport,
    private val responseRouter: DecodeSessionManager,
) {
    fun run(agentRequest: AgentRequest, handler: AgentModel): String {
        val messageId = UUID.randomUUID().toString()
        // A null payload becomes an empty array, so the data field is still set, with zero bytes.
        val bytes = agentRequest.bytes ?: ByteArray(0)
        val inputConfig = AiAgent.InputConfig.newBuilder()
            .setMessageType(AiAgent.MessageType.forNumber(agentRequest.inputType.value))
            .setMessageFormat(AiAgent.MessageFormat.forNumber(agentRequest.inputFormat.value))
            .setData(ByteString.copyFrom(bytes))
            .setContextId(agentRequest.contextId)
            .build()
        val outputConfig = AiAgent.OutputConfig.newBuilder()
            .setOutputLanguage(agentRequest.outputLanguage)
            .setDrawResolution(agentRequest.ratio.value)
            .setTtsVoice(agentRequest.ttsVoice)
            .setTtsLimit(!agentRequest.ttsEnable)
            .build()

        val grpcRequest =
            RequestBuilder2.buildStreamRequest(messageId, inputConfig, outputConfig)
        // The size is measured once on the built message and used for both the log line and the
        // limit check.
        val requestSize = grpcRequest.serializedSize
        DebugLogger.log(context) {
            // The base64 copy of the raw payload is added only in ALL mode; the whole lambda runs
            // only when debug logging is enabled.
            val base64 = if (DebugLogger.isVerbose()) {
                ", bytesBase64=" + Base64.encodeToString(
                    bytes,
                    Base64.NO_WRAP
                )
            } else {
                ""
            }
            val channel = transport.describeChannel().let { ", $it" }

            "AgentModel.run send | messageId=$messageId, " +
                    "inputType=${agentRequest.inputType}, " +
                    "inputFormat=${agentRequest.inputFormat}, " +
                    "contextId=${agentRequest.contextId}, " +
                    "outputLanguage=${agentRequest.outputLanguage}, " +
                    "ratio=${agentRequest.ratio}, " +
                    "ttsVoice=${agentRequest.ttsVoice}, " +
                    "ttsLimit=${!agentRequest.ttsEnable}, " +
                    "bytesSize=${bytes.size}, " +
                    "grpcRequestSize=${requestSize}" +
                    channel +
                    base64;
        }
        // A request of exactly 10485760 bytes passes, while 10485761 is rejected and never reaches
        // the transport.
        if (requestSize > 10485760) {
            responseRouter.reportError(
                messageId,
                1102,
                "Request exceeds the maximum supported size: $requestSize > 10485760 bytes"
            )
            return messageId
        }
        transport.streamAgent(
            agentConfig.inputLanguage,
            agentConfig.agentCode,
            grpcRequest,
            AsrErrorContext.AsrErrorContextFactory.ofRunRequest(messageId), handler
        )
        return messageId
    }
}
