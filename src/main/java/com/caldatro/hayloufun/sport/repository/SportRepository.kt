/*
 * Runs each sport API call inside executeHttp under a label naming the call. The maps it is given
 * go to the SportApiService method unchanged. The service is fetched from AltHttpConfig at each
 * use, not stored.
 */
package com.caldatro.hayloufun.sport.repository

import com.caldatro.hayloufun.sport.net.SportApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import app.httpconfig.AltHttpConfig

/**
 * Description:运动数据仓库
 */
class SportRepository : BaseRepository() {

    /**
     * Sits in the companion, so every SportRepository instance shares the same getter.
     */
    companion object{
        // Looked up again on every access
        val sportService: SportApiService
            get() = AltHttpConfig.INSTANCE.getCommonService(SportApiService::class.java)
    }

    /**
     * 获取运动记录
     */
    suspend fun getSportRecord(id: LinkedHashMap<String, Any>) = executeHttp("getSportRecord") {
        sportService.getSportRecord(id)
    }
    /**
     * 获取运动详情
     */
    suspend fun getSportDetail(id: LinkedHashMap<String, Any>) = executeHttp("getSportDetail", false, false) {
        // Passes two false flags to executeHttp, where most calls here pass none.
        sportService.getSportDetail(id)
    }

    /**
     * 删除运动记录
     */
    suspend fun deleteSportRecord(id: LinkedHashMap<String, Any>) = executeHttp("deleteSportRecord") {
        sportService.deleteSportRecord(id)
    }

    /**
     * 上传运动详情数据
     */
    suspend fun uploadSportDetail(params: Map<String, Any>): ApiLsResponse<String> = executeHttp("uploadSportDetail") {
        // This is the only method here that states its result type, ApiLsResponse<String>.
        sportService.uploadSportData(params)
    }

    /**
     * 获取天气列表
     */
    suspend fun getWeatherList(token: LinkedHashMap<String, Any>) = executeHttp("getWeatherList", false) {
        // Passes a single false flag to executeHttp, one fewer than getSportDetail.
        sportService.getWeatherList(token)
    }


}
