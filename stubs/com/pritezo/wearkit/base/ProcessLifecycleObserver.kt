// Stand-in for the FitCloud wearkit's process-foreground observer (vendor SDK, not served).
package com.pritezo.wearkit.base

import io.reactivex.rxjava3.core.Observable

interface ProcessLifecycleObserver {
    fun isForeground(): Boolean

    /** True in the foreground or when it left the foreground less than [recentlyTimeMillis] ago. */
    fun isForeground(recentlyTimeMillis: Long): Boolean

    fun observeIsForeground(): Observable<Boolean>
}
