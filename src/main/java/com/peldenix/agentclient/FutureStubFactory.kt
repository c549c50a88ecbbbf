/*
 * Creates a future-based Device gRPC stub on whatever channel it is given.
 */
package com.peldenix.agentclient

import device.DeviceGrpc
import io.grpc.ManagedChannel

internal object FutureStubFactory : (ManagedChannel) -> DeviceGrpc.DeviceFutureStub {
    override fun invoke(channel: ManagedChannel): DeviceGrpc.DeviceFutureStub = DeviceGrpc.newFutureStub(channel)
}
