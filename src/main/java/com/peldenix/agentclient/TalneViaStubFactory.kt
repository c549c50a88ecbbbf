/*
 * Turns a ManagedChannel into a TalneVia future stub, whose calls return ListenableFutures instead
 * of blocking.
 */
package com.peldenix.agentclient

import io.grpc.ManagedChannel
import talneVia.TalneViaGrpc

internal object TalneViaStubFactory : (ManagedChannel) -> TalneViaGrpc.TalneViaFutureStub {
    override fun invoke(channel: ManagedChannel): TalneViaGrpc.TalneViaFutureStub =
        TalneViaGrpc.newFutureStub(channel)
}
