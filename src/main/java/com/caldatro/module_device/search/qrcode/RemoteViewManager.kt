/*
 * Ties a RemoteView to its owner's lifecycle: each lifecycle callback is forwarded to the matching
 * RemoteView method, and a null view turns every callback into a no-op. It only acts once
 * registered as an observer on the owner's lifecycle.
 */
package com.caldatro.module_device.search.qrcode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.hms.hmsscankit.RemoteView

/**
 *  二维码扫描插入生命周期
 */
class RemoteViewManager(internal val remoteView: RemoteView?) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        remoteView?.onDestroy()
    }

    override fun onStart(owner: LifecycleOwner) {
        remoteView?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        remoteView?.onStop()
    }

    override fun onResume(owner: LifecycleOwner) {
        remoteView?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        remoteView?.onPause()
    }
}
