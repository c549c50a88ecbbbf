/*
 * Packs a depot request into a function over a future stub; each invocation calls getAgentDepot
 * with the same request and returns the response future.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigGrpc
import agentConfig.AgentConfigOuterClass
import com.google.common.util.concurrent.ListenableFuture

class GetAgentDepotRequestWrapper(private val request: AgentConfigOuterClass.GetAgentDepotReq) :
    (AgentConfigGrpc.AgentConfigFutureStub) -> ListenableFuture<AgentConfigOuterClass.AgentDepotRes> {
    override fun invoke(stub: AgentConfigGrpc.AgentConfigFutureStub): ListenableFuture<AgentConfigOuterClass.AgentDepotRes> {
        return stub.getAgentDepot(request)
    }
}
