/*
 * Sends router-choice requests over the pool's shared channel for a host and reports the result
 * through a callback.
 */
package com.peldenix.agentclient

import router.RouterGrpc
import router.RouterOuterClass

class RouterClient(
    private val caller: ChannelCaller
) {

    companion object {
        fun create(host: String): RouterClient {
            // getChannel takes no lease, so nothing has to be released; the client shares the
            // pool's first channel for this host.
            val channel = ChannelPool.getChannel(host)
            return RouterClient(ChannelCaller(channel))
        }
    }

    fun routerChoice(
        request: RouterOuterClass.RouterChoiceReq,
        callback: (Result<RouterOuterClass.RouterChoiceRes>) -> Unit
    ) {
        caller.invokeStub(
            stubFactory = { channel -> RouterGrpc.newFutureStub(channel) },
            invoke = { stub -> stub.routerChoice(request) },
            callback = callback,
            options = RepoCallOptions()
        )
    }
}
