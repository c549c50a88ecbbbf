/*
 * Creates an AgentConfig future stub on the given gRPC channel each time it is invoked.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigGrpc
import io.grpc.ManagedChannel

internal object GetAllAgentMethod : (ManagedChannel) -> AgentConfigGrpc.AgentConfigFutureStub {
    override fun invoke(channel: ManagedChannel): AgentConfigGrpc.AgentConfigFutureStub =
        AgentConfigGrpc.newFutureStub(channel)
}
