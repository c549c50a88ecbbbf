/*
 * Publishes a monthly stress ApiLsResponse to a StressViewModel, then caches the resulting data by
 * key. Before publishing, it merges today's local stress data in when the queried range covers
 * today. The kind 1 constructor stores the range ends, the view model and the cache key in the
 * private fields that invoke casts back.
 */
package com.caldatro.lib_room.dao

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference
import java.util.Date

class StressMonthCacheCallback private constructor(
    val kind: Int,
    val key: String,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    constructor(key: String, firstMillisDate: String, dialPlateList: List<*>, recentDialPlateDao: RecentDialPlateDao_Impl) : this(
        kind = 0,
        key = key,
        first = firstMillisDate,
        second = dialPlateList,
        third = recentDialPlateDao,
    )

    /**
     * dateFormat becomes key, the cache key under which the response data is stored.
     */
    constructor(firstDay: Date, viewModel: StressViewModel, lastDayDate: Date, dateFormat: String) : this(
        kind = 1,
        key = dateFormat,
        first = firstDay,
        second = viewModel,
        third = lastDayDate,
    )

          @Suppress("UNCHECKED_CAST")
          // branches no code constructs and that name another version's members are dropped
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            else -> {
                val firstDay = first as Date
                val viewModel = second as StressViewModel
                val lastDayDate = third as Date
                p1 as ApiLsResponse<StressDetailsBean>
                // 查询范围包含今天时，合并今天的本地数据
                if (firstDay.time <= viewModel.today!!.time && viewModel.today!!.time <= lastDayDate.time && viewModel.stressTable != null) {
                    // Both range ends are inclusive, so a 1st-to-30th range merges when today is
                    // the 15th or the 30th, but not the 31st. viewModel.today must be non-null, or
                    // the !! throws, and stressTable must be set for any merge.
                    p1.data = viewModel.appendTodayStress(p1.data)
                }
                viewModel.monthData.value = p1
                LogUtil.b(viewModel.tag, "getSpo2MonthData 网络$p1")
                // The cached value is the data after any merge, so cached and published results
                // match.
                p1.data?.apply {
                    //内存缓存
                    viewModel.monthCache[key] = SoftReference(this)
                }
                Unit
            }
        }
      }
