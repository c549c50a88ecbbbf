/*
 * Adapts an agent-detail request into a function over a future stub: invoking it with a stub
 * issues getAgentDetailed for the fixed request and returns the pending response future.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigGrpc
import agentConfig.AgentConfigOuterClass
import com.google.common.util.concurrent.ListenableFuture

internal class AgentDetailRequestWrapper(private val request: AgentConfigOuterClass.AgentDetailedReq) : (AgentConfigGrpc.AgentConfigFutureStub) -> ListenableFuture<AgentConfigOuterClass.AgentDetailedRes> {
    override fun invoke(stub: AgentConfigGrpc.AgentConfigFutureStub): ListenableFuture<AgentConfigOuterClass.AgentDetailedRes> {
        return stub.getAgentDetailed(request)
    }
}
