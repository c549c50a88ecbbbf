/*
 * Applies each dial detail from the flow to the config list by syncing its favorite state into the
 * adapter items, then redraws.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.LogUtils
import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class DialDetailCollector<T>(
    private val activity: DeviceConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null emissions are skipped.
        val filter = value as DialDetail?
        if (filter != null) {
            LogUtils.e(filter)
            // Sync favorite state of the detail into the adapter items
            activity.mLikeViewModel.syncFavoriteState(filter, activity.mAdapter.items)
            // The whole list is redrawn, since any item may have changed.
            activity.mAdapter.notifyDataSetChanged()
        }
    }
}
