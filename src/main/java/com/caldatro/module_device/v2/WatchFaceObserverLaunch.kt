/*
 * Suspending CoroutineScope extension whose first step asks WatchDataHelper for the current watch
 * face ID observer.
 */
package com.caldatro.module_device.v2

import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeWatchFaceId() {
    WatchDataHelper.getCurrentWatchFaceIdObserver()
    throw NullPointerException()
}
