/*
 * Holds the process foreground state set through setForeground. It keeps a volatile flag, the time
 * foreground was last left, and a subject that publishes each change.
 */
package com.pritezo.wearkit.base

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class ProcessLifecycleManager : ProcessLifecycleObserver {

    @Volatile
    private var lastBackgroundMillis: Long = 0

    @Volatile
    private var isForegroundFlag: Boolean = false

    private val foregroundSubject = PublishSubject.create<Boolean>()

    override fun isForeground(): Boolean {
        return isForegroundFlag
    }

    /**
     * Also true within the window after leaving the foreground. With no background event yet, the
     * start value 0 makes the window check fail.
     */
    override fun isForeground(recentlyTimeMillis: Long): Boolean {
        return isForegroundFlag || ((System.currentTimeMillis() - lastBackgroundMillis) < recentlyTimeMillis)
    }

    override fun observeIsForeground(): Observable<Boolean> {
        return foregroundSubject.distinctUntilChanged()
    }

    fun setForeground(isForeground: Boolean) {
        isForegroundFlag = isForeground
        foregroundSubject.onNext(isForeground)
        if (!isForeground) {
            lastBackgroundMillis = System.currentTimeMillis()
        }
    }

    fun release() {
        foregroundSubject.onComplete()
    }
}
