/*
 * Holds one ASR connection's channel, open stream session and error context as volatile fields.
 * ensureAudioChannel replaces the channel with a pooled one when the current channel is closed,
 * always ends any old session, then opens a new stream. close ends only the session and error
 * context and leaves the channel in place.
 */
package com.peldenix.agentclient

class AsrConnectionState {
    @Volatile
    internal var channel: AiAgentChannel? = null

    @Volatile
    var session: AgentStreamSession? = null

    @Volatile
    var errorContext: AsrErrorContext? = null

    fun close() {
        // Setting closed before onCompleted makes a repeated close skip the completion; any
        // exception from the observer is swallowed, so the fields below are still cleared.
        session?.let { boundStream ->
            if (!boundStream.closed) {
                boundStream.closed = true
                try {
                    boundStream.requestObserver.onCompleted()
                } catch (_: Exception) {
                }
            }
        }
        session = null
        errorContext = null
    }

    internal fun ensureAudioChannel(
        language: String,
        scene: String,
        context: AsrErrorContext,
        asrModel: AsrModel,
    ) {
        val activeChannel = channel
        AgentLog.logInfo("OA","AsrTransport.ensureAudioChannel isShutdown: ${activeChannel?.isClosed().toString()}")
        // Only a channel that exists and has been shut down is replaced
        if (activeChannel != null && activeChannel.isClosed()) {
                close()
                val oldChannel = channel
                oldChannel?.releaseLease()

                val host = HostConfig.host().takeIf(String::isNotEmpty)
                    ?: throw IllegalStateException("No initialized")
                val channelLease = ChannelPool.acquireChannel(host)


                channel = AiAgentChannel(
                    channel = channelLease.channel,
                    lease = channelLease,
                    leaseKey = host,
                    leaseId = 443,
                    channelId = AiAgentChannel.instanceCount.incrementAndGet(),
                )
                
        } else {
            close()
        }
        errorContext = context
        // When no channel was ever set, openStream is not called and session stays null; the
        // context is assigned after close because close clears it.
        session = channel?.openStream(language, scene, context, asrModel)
    }
}
