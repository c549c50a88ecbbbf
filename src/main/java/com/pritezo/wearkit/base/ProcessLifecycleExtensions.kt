@file:JvmName("ProcessLifecycleManagerKt")

package com.pritezo.wearkit.base

/**
 * @return true:If currently in the foreground or leaving the foreground for less than 3 minutes.
 */
fun ProcessLifecycleObserver.isForegroundRecently(): Boolean {
    // 3 * 60 * 1000 = 180000 ms.
    return isForeground(3 * 60 * 1000L)
}
