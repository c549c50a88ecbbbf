/*
 * Wraps one agent-operate request as a function that, given a future stub, starts the call and
 * returns its pending response, the shape ChannelCaller.invokeStub takes as invoke.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigGrpc
import agentConfig.AgentConfigOuterClass
import com.google.common.util.concurrent.ListenableFuture

class AgentOperateCall(
    private val request: AgentConfigOuterClass.AgentOperateReq
) : (AgentConfigGrpc.AgentConfigFutureStub) -> ListenableFuture<AgentConfigOuterClass.AgentOperateRes> {

    override fun invoke(stub: AgentConfigGrpc.AgentConfigFutureStub): ListenableFuture<AgentConfigOuterClass.AgentOperateRes> {
        return stub.agentOperate(request)
    }
}
