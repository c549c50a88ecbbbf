/*
 * Stores and syncs weight records. It saves new entries both to Health Connect and to the local
 * weight table, computes BMI from the user's stature, and marks records deleted once the server
 * confirms. It also uploads every locally unsynced row, writing back the server id. delWeight
 * relies on saveOrDeleteNode, and uploadWeightToService relies on the lazily created repository.
 */
package com.caldatro.module_home.v2.weight

import com.brarivia.lib_base.entity.ApiLsResponse
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_room.table.WeightTable
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.weight.bean.WeightItem
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.caldatro.module_home.v2.weight.bean.toWeightTable
import com.caldatro.haylou.service.watch.crp.LateProvider
import com.caldatro.haylou.utils.DateUtils2

class WeightUseCase {
    /**
     * Returns false when the result holds a failure, when the response is not successful, or when
     * anything thrown, including by saveOrDeleteNode, is caught.
     */
    suspend fun delWeight(result: Result<ApiLsResponse<*>>, item: WeightNodeItem): Boolean = try {
        val response = result.getOrThrow()
        if (response.isSuccess) {
            saveOrDeleteNode(item)
            true
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
    private val repository by lazy(LateProvider(7))

    fun saveWeight(weightItem: WeightItem) {
        // The time is multiplied by 1000 for Health Connect, while the local row keeps the
        // unscaled value.
        HealthConnectManager.insertWeight(weightItem.time * 1000, weightItem.weight)
        AppDatabase.getDatabase().weightDao()
            .insert(
                WeightTable(
                    weightItem.time,
                    weightItem.weight,
                    weightItem.bmi,
                    0,
                    timeZone = DateUtils2.getLocalOffsetString()
                )
            )
    }

    fun calcBmi(weight: Float): Float {
        // Stature is in centimetres and falls back to 170 when missing or not numeric. For
        // example, 70 kg at 170 cm gives 70 / 2.89 ≈ 24.22.
        val stature =
            (UserSessionManager.getInstance().loadUserInfo()?.stature?.toFloatOrNull() ?: 170f)
        val height = stature / 100
        val bmi = weight / (height * height)
        return bmi
    }

    fun saveOrDeleteNode(item: WeightNodeItem) {
        // The row is always flagged isDel = 1. Without an id it is deleted outright; with one, the
        // flagged copy is inserted.
        val wr = item.weightItem.toWeightTable().copy(isDel = 1)
        if (item.weightItem.id.isNullOrEmpty()) {

            AppDatabase.getDatabase().weightDao().delete(wr)
        } else {
            AppDatabase.getDatabase().weightDao().insert(wr)
        }
    }

    suspend fun uploadWeightToService() {
        AppDatabase.getDatabase().weightDao().getNotUploadData().forEach {
            val params = HashMap<String, Any>()
            params["recordTime"] = it.recordTime
            params["weight"] = it.weight
            params["timeZone"] = it.timeZone ?: DateUtils2.getLocalOffsetString()
            params["bmi"] = it.bmi
            val resp = (repository as HomeRepository).addWeight(params)
            // A failed or empty response skips only this row, which stays unsynced, and the loop
            // moves on to the next row.
            if (!resp.isSuccess || resp.data == null) return@forEach
            AppDatabase.getDatabase()
                .weightDao()
                .insert(it.copy(isUpload = 1, netId = resp.data!!.id))
        }
    }
}
