/*
 * Wraps one DeviceSubReq as a function that takes an untyped stub, which must be a
 * DeviceFutureStub, and returns the future of the deviceSub call.
 */
package com.peldenix.agentclient

import com.google.common.util.concurrent.ListenableFuture
import device.DeviceGrpc
import device.DeviceOuterClass

internal class DeviceSubCall(private val request: DeviceOuterClass.DeviceSubReq) :
    (Any?) -> ListenableFuture<DeviceOuterClass.DeviceSubRes> {
    override fun invoke(stub: Any?): ListenableFuture<DeviceOuterClass.DeviceSubRes> {
        return (stub as DeviceGrpc.DeviceFutureStub).deviceSub(request)
    }
}
