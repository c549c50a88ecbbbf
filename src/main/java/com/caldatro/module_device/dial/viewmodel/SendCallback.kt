/*
 * Forwards watch face send events to DongxinDiyWatchFaceViewModel's LiveData. onReady shows
 * progress as 1. On success it clears isDirty, saves the sent ID as recent dial 0, publishes that
 * ID and resets busy.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import callback.CompletionCallback

internal class SendCallback(
    private val model: DongxinDiyWatchFaceViewModel,
    private val watchFaceId: String
) : CompletionCallback {
    override fun onReady() {
        model.syncProgress.postValue(1)
    }

    override fun onProgress(progress: Int) {
        model.syncProgress.postValue(progress)
    }

    override fun onCompleted() {
        model.syncFailed.postValue(true)
        model.isDirty = false
        model.saveRecentDialPlate(0, watchFaceId)
        WatchDataHelper.currentWatchFaceIdObserver.value =
            watchFaceId
        model.busy.postValue(true)
    }

    override fun onFailure(e: Throwable) {
        model.syncFailed.postValue(false)
    }
}
