/*
 * Wraps a get-all-agents request as a function that, given a future stub, calls getAllAgent with
 * that request and returns the response future.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigGrpc
import agentConfig.AgentConfigOuterClass
import com.google.common.util.concurrent.ListenableFuture

internal class DataParser(private val request: AgentConfigOuterClass.GetAllAgentReq) : (AgentConfigGrpc.AgentConfigFutureStub) -> ListenableFuture<AgentConfigOuterClass.GetAllAgentRes> {
    override fun invoke(stub: AgentConfigGrpc.AgentConfigFutureStub): ListenableFuture<AgentConfigOuterClass.GetAllAgentRes> = stub.getAllAgent(request)
}
