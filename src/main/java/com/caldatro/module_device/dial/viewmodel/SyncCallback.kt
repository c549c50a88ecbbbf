/*
 * Relays the watch's transfer events for a DIY face into the view model's LiveData: progress goes
 * to syncProgress, and syncFailed carries false on failure and true on completion. On completion
 * it also clears isDirty, saves the plate as a recent dial, publishes its id as the current face
 * and sets busy back to true.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import callback.CompletionCallback

class SyncCallback(
    private val viewModel: PrisaVanDiyWatchFaceViewModel,
    val plateId: String
) : CompletionCallback {
    override fun onReady() {
        viewModel.syncProgress.postValue(1)
    }

    override fun onProgress(progress: Int) {
        viewModel.syncProgress.postValue(progress)
    }

    override fun onFailure(error: Throwable) {
        viewModel.syncFailed.postValue(false)
    }


    override fun onCompleted() {
        viewModel.syncFailed.postValue(true)
        viewModel.isDirty = false
        viewModel.saveRecentDialPlate(0, plateId)
        WatchDataHelper.currentWatchFaceIdObserver.value = plateId
        viewModel.busy.postValue(true)
    }
}
