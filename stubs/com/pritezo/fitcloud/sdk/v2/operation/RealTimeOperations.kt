// Stand-in for the FitCloud SDK's real-time health and ECG measurements (vendor SDK, not served; the watch
// is a device): the stand-in protocol carries no real-time measurement, so each stream ends at once,
// with no value, and frees the queue for the next operation.
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import io.reactivex.rxjava3.core.ObservableEmitter

/** Measures [type] every [intervalSecond] seconds. */
internal class HealthRealTimeOperation(
    val type: Int,
    val intervalSecond: Int,
    val deviceInfo: FcDeviceInfo,
) : FcProtocolOperation<FcHealthDataResult>() {
    override fun protectedRun(emitter: ObservableEmitter<FcHealthDataResult>, releaseSemaphore: FcReleaseSemaphore, fcProtocolQueue: FcProtocolQueue) {
        releaseSemaphore.release()
        emitter.onComplete()
    }
}

/** Streams the ECG samples. */
internal class EcgRealTimeOperation : FcProtocolOperation<IntArray>() {
    override fun protectedRun(emitter: ObservableEmitter<IntArray>, releaseSemaphore: FcReleaseSemaphore, fcProtocolQueue: FcProtocolQueue) {
        releaseSemaphore.release()
        emitter.onComplete()
    }
}
