/*
 * Dispatches a one-argument callback by kind, casting the captured first and second values
 * differently in each branch. Kind 0 ignores arg and sets the sport detail model's running data
 * from the table, or to null when the table is null. Kind 1 forwards first, second and the
 * connection in arg to executeStatement and returns its result. Any other kind publishes the sleep
 * response.
 */
package com.caldatro.hayloufun.sport.viewmodel

import androidx.sqlite.SQLiteConnection
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

/**
 * 按 kind 分发的回调
 */
class ResultRouter(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val model = first as SportDetailViewModel
                val sportTable = second as SportTable?
                // 出错时回退为本地运动数据
                model.sportRunningData.value = sportTable?.let { SportNetBean.toSportRunningData(it) }
                Unit
            }
            1 -> RecentDialPlateDao_Impl.executeStatement(
                first as String,
                second as RecentDialPlateDao_Impl,
                arg as SQLiteConnection
            )
            else -> {
                val model = first as SleepViewModel
                val key = second as String
                @Suppress("UNCHECKED_CAST")
                val response = arg as ApiLsResponse<SleepDetailsBean>
                model.sleepDetailsData.value = response
                val data = response.data
                // Only non-null data is cached under key, and it is held in a SoftReference, so
                // the cache entry can be reclaimed while the LiveData keeps the response.
                if (data != null) {
                    model.sleepDetailsCache[key] = SoftReference(data)
                }
                Unit
            }
        }
    }
}
