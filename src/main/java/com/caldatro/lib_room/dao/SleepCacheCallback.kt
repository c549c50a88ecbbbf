/*
 * Kind 0 runs a recent dial plate query and kind 1 a step data insert, each on the
 * SQLiteConnection in p1. Any other kind publishes a sleep ApiLsResponse to a SleepViewModel and
 * caches its data by key.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

class SleepCacheCallback(
    val kind: Int,
    val key: Any?,
    val viewModel: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind at 2, which lands in the else branch, so this constructor always builds the sleep
     * week publisher.
     */
    constructor(viewModel: SleepViewModel, dateTime: String) : this(
        kind = 2,
        key = dateTime,
        viewModel = viewModel,
    )

          @Suppress("UNCHECKED_CAST")
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> RecentDialPlateDao_Impl.queryAllRecentDialPlates(key as String, viewModel as RecentDialPlateDao_Impl, p1 as SQLiteConnection)
            1 -> StepDataDao_Impl.runInsert(key as StepDataDao_Impl, viewModel as StepDataTable, p1 as SQLiteConnection)
            else -> {
                viewModel as SleepViewModel
                val cacheKey = key as String
                viewModel.weekLiveData.value = p1 as ApiLsResponse<SleepDetailsBean>
                // Null data is still published to weekLiveData but is not cached.
                p1.data?.let {
                    //内存缓存
                    viewModel.weekCache[cacheKey] = SoftReference(it)
                }
                Unit
            }
        }
      }
