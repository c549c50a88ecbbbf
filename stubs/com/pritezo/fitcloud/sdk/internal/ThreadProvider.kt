// Stand-in for the FitCloud SDK's callback threads (vendor SDK, not served): one single-thread scheduler
// on which received packets are handed to the SDK's subscribers.
package com.pritezo.fitcloud.sdk.internal

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThreadProvider private constructor() {
    private val receiveExecutor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "FcReceiveCallback") }

    val receiveCallbackScheduler: Scheduler = Schedulers.from(receiveExecutor)

    fun release() {
        receiveExecutor.shutdown()
    }

    companion object {
        @JvmStatic
        fun get(): ThreadProvider = ThreadProvider()
    }
}
