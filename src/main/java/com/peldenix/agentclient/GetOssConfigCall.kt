/*
 * Packages one GetOssConfigReq as a function: given a TalneVia future stub, it issues getOssConfig
 * and returns the pending ListenableFuture of the response.
 */
package com.peldenix.agentclient

import com.google.common.util.concurrent.ListenableFuture
import talneVia.TalneViaGrpc
import talneVia.TalneViaOuterClass

class GetOssConfigCall(
    private val request: TalneViaOuterClass.GetOssConfigReq
) : (TalneViaGrpc.TalneViaFutureStub) -> ListenableFuture<TalneViaOuterClass.GetOssConfigRes> {
    override fun invoke(stub: TalneViaGrpc.TalneViaFutureStub): ListenableFuture<TalneViaOuterClass.GetOssConfigRes> =
        stub.getOssConfig(request)
}
