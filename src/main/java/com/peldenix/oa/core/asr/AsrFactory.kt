/*
 * Builds an AiAgentAsr for the given config, attaches an AsrModel made from the same context and
 * config, and points the model's connection state at a new channel taken from ChannelPool for the
 * configured host. HostConfig must already hold a non-empty host.
 */
package com.peldenix.oa.core.asr

import android.content.Context
import android.text.TextUtils
import com.peldenix.agentclient.AiAgentAsr
import com.peldenix.agentclient.AiAgentChannel
import com.peldenix.agentclient.AsrModel
import com.peldenix.agentclient.ChannelPool
import com.peldenix.agentclient.HostConfig
import com.peldenix.oa.core.asr.data.AsrConfig

object AsrFactory {

    fun create(context: Context, asrConfig: AsrConfig): IAsr<AsrConfig, AsrCallback> {
        val asr = AiAgentAsr(context, asrConfig)
        val model = AsrModel(asr.context, asr.asrConfig)
        asr.model = model
        // With no host, an IllegalStateException is thrown after the recognizer and model already
        // exist.
        if (TextUtils.isEmpty(HostConfig.host())) {
            throw IllegalStateException("No initialized")
        }
        val connectionState = model.connectionState
        if (TextUtils.isEmpty(HostConfig.host())) {
            throw IllegalStateException("No initialized")
        }
        val host = HostConfig.host()
        val entry = ChannelPool.obtain(host)
        // Every channel gets a fresh id and connects to the configured host on port 443.
        connectionState.channel =
            AiAgentChannel(entry.channel, entry, host, 443, AiAgentChannel.idCounter.incrementAndGet())
        return asr
    }
}
