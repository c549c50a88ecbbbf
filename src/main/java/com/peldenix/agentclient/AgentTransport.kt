/*
 * Manages the gRPC channel to the agent host and the one request stream it tracks. Before each
 * use, a closed channel is replaced by a new one leased from ChannelPool for HostConfig.host().
 * The active stream is closed and the old lease released before the new channel is built.
 * ensureAudioChannel opens the stream that sendRequest writes to, so it must run first;
 * closeActiveStream ends that stream and clears its error context. streamAgent instead opens a
 * separate stream per request, sends one message on it and completes it at once.
 */
package com.peldenix.agentclient

import aiAgent.AiAgent.AgentStreamReq
import android.text.TextUtils

class AgentTransport {
    /**
     * The ensure methods replace this only when it is non-null and closed; while it is null they
     * leave it null.
     */
    @Volatile
    internal var channel: AiAgentChannel? = null

    /**
     * Stream that sendRequest writes to; volatile so a stream closed or cleared on one thread is
     * seen by senders on another.
     */
    @Volatile
    internal var activeStream: AgentStreamSession? = null

    /**
     * Error context of the stream opened by ensureAudioChannel; cleared together with
     * activeStream.
     */
    @Volatile
    internal var errorContext: AsrErrorContext? = null

    /**
     * Falls back to a fixed text with every field set to none when no channel exists.
     */
    fun describeChannel(): String {
        return channel?.describe() ?: "channelId=none, leaseKey=none, channelHash=none"
    }

    fun ensureRequestChannel() {
        val current = channel
        AgentLog.logInfo("OA", "AgentTransport.ensureRequestChannel isShutdown: ${current?.isClosed()}")
        if (current != null && current.isClosed()) {
            // Ends the tracked stream first, so sendRequest stops writing to it before the old
            // lease is released.
            closeActiveStream()
            channel?.releaseLease()
            // Throws after the old lease is already released, and channel still points to the
            // closed channel.
            if (TextUtils.isEmpty(HostConfig.host())) {
                throw IllegalStateException("No initialized")
            }
            val host = HostConfig.host()
            // Each replacement takes the next number from the shared instance counter, e.g. 3
            // becomes 4.
            val lease = ChannelPool.acquireChannel(host)
            channel = AiAgentChannel(
                lease.channel,
                lease,
                host,
                443,
                AiAgentChannel.instanceCount.incrementAndGet(),
            )
        }
    }

    /**
     * Opens a new tracked stream for lang and sceneId; the earlier stream is closed on both
     * branches, so sendRequest writes only to the newest one.
     */
    internal fun ensureAudioChannel(
        lang: String,
        sceneId: String,
        errorContext: AsrErrorContext,
        responseObserver: AiAgentChannel.ChannelListener,
    ) {
        val current = channel
        AgentLog.logInfo("OA", "AgentTransport.ensureAudioChannel isShutdown: ${current?.isClosed()}")
        if (current != null && current.isClosed()) {
            closeActiveStream()
            channel?.releaseLease()
            if (TextUtils.isEmpty(HostConfig.host())) {
                throw IllegalStateException("No initialized")
            }
            val host = HostConfig.host()
            val lease = ChannelPool.acquireChannel(host)
            channel = AiAgentChannel(
                lease.channel,
                lease,
                host,
                443,
                AiAgentChannel.instanceCount.incrementAndGet(),
            )
        } else {
            // An open channel is reused, but the previous stream on it is still ended.
            closeActiveStream()
        }
        // If channel is null here, activeStream becomes null and sendRequest drops every request.
        this.errorContext = errorContext
        activeStream = channel?.openStream(lang, sceneId, errorContext, responseObserver)
    }

    /**
     * Sends one request on a stream of its own, not the tracked one, and completes it right away;
     * replies reach observer through ChannelStreamObserver.
     */
    internal fun streamAgent(
        language: String,
        agentCode: String,
        request: AgentStreamReq,
        errorContext: AsrErrorContext,
        observer: AiAgentChannel.ChannelListener,
    ) {
        ensureRequestChannel()
        // With no channel, the call returns without sending anything or calling the observer.
        val current = channel ?: return
        // Asks gRPC to retry a failed connection now instead of waiting out its backoff;
        // withWaitForReady makes the call wait for the channel rather than fail fast.
        current.channel.resetConnectBackoff()
        val requestObserver = current.stub
            .withWaitForReady()
            .withInterceptors(LanguageAgentInterceptor(language, agentCode))
            .streamAgentV2(ChannelStreamObserver(observer, errorContext))
        try {
            requestObserver.onNext(request)
            requestObserver.onCompleted()
        } catch (e: Exception) {
            // Only failures while writing land here. The context is reused when the request has no
            // messageId or the same one; e.g. request m2 against context m1 reports m2 with the
            // context's source.
            val messageId = request.messageId
            observer.onStreamError(
                if (messageId.isBlank() || messageId == errorContext.messageId) {
                    errorContext
                } else {
                    AsrErrorContext(messageId, errorContext.source)
                },
                e,
            )
        }
    }

    /**
     * False when no channel exists, so a missing channel does not count as shut down.
     */
    fun isChannelShutdown(): Boolean {
        val current = channel
        return current != null && current.isClosed()
    }

    /**
     * Drops the request when no stream is tracked or it is closed. A failed write marks the stream
     * closed before onError, so later calls drop silently instead of failing again.
     */
    fun sendRequest(request: AgentStreamReq) {
        val stream = activeStream ?: return
        if (stream.closed) {
            return
        }
        try {
            stream.requestObserver.onNext(request)
        } catch (e: Exception) {
            stream.closed = true
            stream.onError(request, e)
        }
    }

    /**
     * Marks the stream closed before completing it, so concurrent sendRequest calls stop writing.
     * Calling it again only clears the fields.
     */
    fun closeActiveStream() {
        activeStream?.let { stream ->
            if (!stream.closed) {
                stream.closed = true
                try {
                    stream.requestObserver.onCompleted()
                } catch (e: Exception) {
                    // Errors on close are ignored.
                }
            }
        }
        activeStream = null
        errorContext = null
    }
}
