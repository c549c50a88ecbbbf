/*
 * Delivers the SF info list to onSuccess straight from the cache when the cache holds a non-empty
 * list. Otherwise it sends a gRPC config request over a pooled channel for the configured host,
 * and the response handler reports the outcome through the same two callbacks.
 */
package com.peldenix.oa.core

import com.peldenix.agentclient.TalneViaStubFactory
import com.peldenix.agentclient.GetOssConfigCall
import com.peldenix.agentclient.OssConfigCache
import com.peldenix.agentclient.HostConfig
import com.peldenix.agentclient.ChannelPool
import com.peldenix.agentclient.GrpcCaller
import com.peldenix.agentclient.RepoCallOptions
import com.peldenix.agentclient.OssConfigResponseHandler
import com.peldenix.oa.core.sf.SFInfo
import talneVia.TalneViaOuterClass

object CoreApi {

    fun pullSFInfo(onSuccess: (List<SFInfo>) -> Unit, onFailure: (Int, String) -> Unit) {
        // ifEmpty turns an empty cached list into null, so an empty cache counts as a miss and a
        // network fetch follows.
        val sfInfos = OssConfigCache.sfInfos.get()?.ifEmpty { null }
        if (sfInfos != null) {
            onSuccess(sfInfos)
            return
        }

        val host = HostConfig.host()
        val caller = GrpcCaller(ChannelPool.instance.getChannel(host))
        // The request carries only the channel id taken from the cache.
        val defaultReq = TalneViaOuterClass.GetOssConfigReq.newBuilder()
            .setChannelId(OssConfigCache.getChannelId())
            .build()
        caller.invokeStub(
            TalneViaStubFactory,
            GetOssConfigCall(defaultReq),
            OssConfigResponseHandler(
                onSuccess = onSuccess,
                onFailure = onFailure,
            ),
            RepoCallOptions()
        )
    }
}
