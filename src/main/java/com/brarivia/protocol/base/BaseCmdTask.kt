/*
 * A watch control task that follows a Lifecycle: ON_CREATE sets active, and ON_DESTROY clears it
 * and calls release.
 */
package com.brarivia.protocol.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ble2.WatchControlTask
import java.util.UUID

open class BaseCmdTask : WatchControlTask(), LifecycleObserver {
    /*接收数据是否生效，在生命周期发生变化的时候发生改变*/

    var active = true

    var lifecycle: Lifecycle? = null

    open fun onReceive(cmdId: Int, originalData: ByteArray, service: UUID, charId: UUID) {}

    /**
     * Drops the configure's context and stops observing; a second call finds lifecycle null and
     * only clears the context.
     */
    open fun release() {
        cmdConfigure?.mContext = null
        lifecycle?.also {
            it.removeObserver(this)
            lifecycle = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        active = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        active = false
        release()
    }
}
