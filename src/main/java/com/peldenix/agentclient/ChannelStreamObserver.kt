/*
 * Forwards each response of an agent stream to its ChannelListener and reports a stream failure
 * with the error context fixed when the stream was opened. Normal completion is only logged.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent
import io.grpc.stub.StreamObserver

internal class ChannelStreamObserver(
    private val listener: AiAgentChannel.ChannelListener,
    private val errorContext: AsrErrorContext
) : StreamObserver<AiAgent.AgentStreamResp> {
    override fun onNext(resp: AiAgent.AgentStreamResp) {
        listener.onResponse(resp)
    }

    override fun onError(t: Throwable) {
        listener.onStreamError(errorContext, t)
        AgentLog.logException("OA", "AiAgentChannel onError: ", t)
    }

    override fun onCompleted() {
        AgentLog.logInfo("OA", "AiAgentChannel.onCompleted")
    }
}
