/*
 * Builds an AgentApiImpl and attaches a model to it. It then gives the model's dispatcher a
 * channel leased from the pool for the configured host, so the returned API is ready to talk to
 * that host.
 */
package com.peldenix.oa.core.agent

import android.content.Context
import android.text.TextUtils
import com.peldenix.agentclient.AgentApiImpl
import com.peldenix.agentclient.AiAgentChannel
import com.peldenix.agentclient.AgentModel
import com.peldenix.agentclient.HostConfig
import com.peldenix.agentclient.ChannelPool
import com.peldenix.oa.core.agent.data.AgentConfig

object AgentFactory {
    fun create(context: Context, agentConfig: AgentConfig): AgentApi {
        val agentApi = AgentApiImpl(context, agentConfig)
        agentApi.model = AgentModel(agentApi.context, agentApi.agentConfig)
        val dispatcher = agentApi.model.dispatcher
        // A blank host throws IllegalStateException before any channel is leased, but the
        // implementation and model have already been created by then.
        if (TextUtils.isEmpty(HostConfig.host())) {
            throw IllegalStateException("No initialized")
        }
        val host = HostConfig.host()
        val lease = ChannelPool.acquireChannel(host)
        dispatcher.channel = AiAgentChannel(
            lease.channel,
            lease,
            host,
            443,
            AiAgentChannel.instanceCount.incrementAndGet(),
        )
        return agentApi
    }
}
