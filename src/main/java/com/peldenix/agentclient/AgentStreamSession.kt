/*
 * Holds the request side of one agent stream, its error handler, and a closed flag that other
 * threads read.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent.AgentStreamReq
import io.grpc.stub.StreamObserver

class AgentStreamSession(
    val requestObserver: StreamObserver<AgentStreamReq>,
    val onError: (AgentStreamReq, Exception) -> Unit,
) {
    @Volatile
    var closed = false
}
