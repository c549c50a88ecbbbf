/*
 * Wraps one gRPC ManagedChannel, which may be leased from ChannelPool, and opens bidirectional
 * agent streams on it. openStream passes responses and stream failures to a ChannelListener
 * through ChannelStreamObserver. It returns an AgentStreamSession that reports send failures to
 * the same listener. releaseLease hands the lease back to ChannelPool as invalidated.
 */
package com.peldenix.agentclient

import aiAgent.AgentGrpc
import aiAgent.AiAgent
import io.grpc.ManagedChannel
import java.util.concurrent.atomic.AtomicInteger

internal class AiAgentChannel(
    internal val channel: ManagedChannel,
    val lease: ChannelPool.ChannelLease?,
    val leaseKey: String?,
    val leaseId: Int?,
    private val channelId: Int
) {
    internal val stub: AgentGrpc.AgentStub = AgentGrpc.newStub(channel)

    companion object {
        @JvmField
        val instanceCount = AtomicInteger(0)
    }

    interface ChannelListener {
        fun onResponse(resp: AiAgent.AgentStreamResp)
        fun onStreamError(ctx: AsrErrorContext, error: Throwable)
    }

    fun describe(): String {
        val leaseDesc = lease?.key ?: "none"
        return "channelId=$channelId, leaseKey=$leaseDesc, channelHash=${System.identityHashCode(channel)}"
    }

    fun openStream(lang: String, agentCode: String, errorContext: AsrErrorContext, listener: ChannelListener): AgentStreamSession {
        // A channel waiting out a reconnect delay tries again at once, so the new stream does not
        // sit behind the backoff.
        channel.resetConnectBackoff()
        val responseObserver = ChannelStreamObserver(listener, errorContext)
        val streamStub = stub
            .withWaitForReady()
            .withInterceptors(LanguageAgentInterceptor(lang, agentCode))
        val requestObserver = streamStub.streamAgentV2(responseObserver)
        // Errors on a request carrying its own message id are reported against that id
        val onSendError: (AiAgent.AgentStreamReq, Exception) -> Unit = { req, ex ->
            val ctx = if (req.messageId.isNotBlank() && req.messageId != errorContext.messageId) {
                AsrErrorContext(req.messageId, errorContext.source)
            } else {
                errorContext
            }
            listener.onStreamError(ctx, ex)
        }
        return AgentStreamSession(requestObserver, onSendError)
    }

    fun isClosed(): Boolean {
        return channel.isShutdown || channel.isTerminated
    }

    fun releaseLease() {
        val key = leaseKey
        val id = leaseId
        // Only a pooled channel carries both a key and an id; a channel without them has nothing
        // to give back.
        if (key != null && id != null) {
            ChannelPool.invalidateChannel(key, id, lease)
        }
    }
}
