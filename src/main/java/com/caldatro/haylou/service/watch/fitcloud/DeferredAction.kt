/*
 * Packages one of two cleanup steps as an RxJava Action, so it can be passed to an operator and
 * run later.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref

/**
 * Runs one of two deferred actions on [payload], chosen by [kind].
 */
class DeferredAction(val payload: Any?, val kind: Int) : Action {

    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    override fun run() {
        // Only kind 0 disposes the music subscription; every other value releases the DFU manager.
        when (kind) {
            0 -> FcWatchControlHelper.disposeMusicSubscription(payload as Ref.ObjectRef<Disposable?>)
            else -> (payload as FcDfuManager).release()
        }
    }
}
