/*
 * Serves as a one-argument function whose kind code selects the work: kind 0 forwards a GPS file
 * list insert to GpsFileDao_Impl on the SQLiteConnection passed as p1. Kind 3 and every other kind
 * treat p1 as an ApiLsResponse of StepDetailsBean and publish it to a view model. Each branch
 * casts owner and argument unchecked, so a kind paired with the wrong types throws
 * ClassCastException when invoked.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

class ApiCacheCallback(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
          @Suppress("UNCHECKED_CAST")
          // branches no code constructs and that name another version's members are dropped
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> GpsFileDao_Impl.executeInsertGpsFile(owner as GpsFileDao_Impl, argument as List<Nothing>, p1 as SQLiteConnection)
            3 -> {
                owner as ConsumeViewModel
                val cacheKey = argument as String
                val response = p1 as ApiLsResponse<StepDetailsBean>
                owner.yearData.value = response
                LogUtil.b(owner.tag, "getStepWeekData 网络$response")
                // The response reaches yearData even when its data is null. Only non-null data is
                // cached under cacheKey, in a SoftReference that the garbage collector may clear.
                response.data?.let { bean ->
                    //内存缓存
                    owner.yearCache[cacheKey] = SoftReference(bean)
                }
                Unit
            }
            else -> {
                owner as StepViewModel
                val cacheKey = argument as String
                val response = p1 as ApiLsResponse<StepDetailsBean>
                owner.weekData.value = response
                LogUtil.b(owner.tag, "getStepWeekData 网络$response")
                response.data?.apply {
                    //内存缓存
                    owner.weekCache[cacheKey] = SoftReference(this)
                }
                Unit
            }
        }
      }
