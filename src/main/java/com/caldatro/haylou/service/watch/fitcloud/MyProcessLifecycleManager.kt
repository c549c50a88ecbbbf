/*
 * Bridges AndroidX lifecycle callbacks to the base ProcessLifecycleManager's foreground flag:
 * onStart marks the app as foreground and onStop marks it as background.
 */
package com.caldatro.haylou.service.watch.fitcloud

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pritezo.wearkit.base.ProcessLifecycleManager

/**
 * 定制的监听APP前台后台的类
 */
class MyProcessLifecycleManager:ProcessLifecycleManager(),DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        setForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        setForeground(false)
    }
}
