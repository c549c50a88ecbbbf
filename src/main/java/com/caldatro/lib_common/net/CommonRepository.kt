/*
 * Exposes common network calls as suspend functions that must be called from a coroutine. Most
 * pass a label string and a block calling the shared apiService to the inherited executeHttp, and
 * return whatever it yields. The service is created once, when the repository is constructed, and
 * reused by those calls.
 */
package com.caldatro.lib_common.net

import com.caldatro.lib_common.bean.ReportDeviceEventRequest
import com.caldatro.lib_common.bean.WechatDeviceInfo
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class CommonRepository : BaseRepository() {
    /**
     * Built once per repository instance, so every wrapper that calls it shares the same service
     * object.
     */
    val apiService: CommonApiService =
        HttpClientConfig.getCommonService(CommonApiService::class.java, true)

    suspend fun queryIsHaveReply(map: LinkedHashMap<String, Any>) = executeHttp("queryIsHaveReply") {
        apiService.queryIsHaveReply(map)
    }

    /**
     * The declared type fixes the result to ApiLsResponse<Any>, where most other wrappers let it
     * be inferred from executeHttp.
     */
    suspend fun reportDeviceEvent(request: ReportDeviceEventRequest): ApiLsResponse<Any> =
        executeHttp("reportDeviceEvent") {
            apiService.reportDeviceEvent(request)
        }

    /**
     * Passes two false arguments to executeHttp where getBanner passes none.
     */
    suspend fun bannerDataCollection(map: LinkedHashMap<String, Any>) = executeHttp(
        "bannerDataCollection", false, false
    ) {
        apiService.bannerDataCollection(map)
    }

    suspend fun getBanner(map: LinkedHashMap<String, Any>) = executeHttp("getBanner") {
        apiService.getBanner(map)
    }

    /**
     * The label differs from the service method checkNewVersion, so the label string is what names
     * this call to executeHttp.
     */
    suspend fun checkAppVersion(map: Map<String, String>) = executeHttp("checkAppVersion", false) {
        apiService.checkNewVersion(map)
    }

    suspend fun uploadImageFile(part: MultipartBody.Part) = executeHttp("uploadImageFile") {
        apiService.uploadImageFile(part)
    }

    suspend fun marketingEmailGetSetting(map: HashMap<String, Any>) = executeHttp("marketingEmailGetSetting") {
        apiService.marketingEmailGetSetting(map)
    }

    suspend fun marketingEmailGetSettingSave(map: HashMap<String, Any>) =
        executeHttp("marketingEmailGetSettingSave") {
            apiService.marketingEmailGetSettingSave(map)
        }

    suspend fun getAccountBindInfo(map: HashMap<String, Any>) = executeHttp("getAccountBindInfo") {
        apiService.getAccountBindInfo(map)
    }

    suspend fun isDeviceRegister(info: WechatDeviceInfo): ApiLsResponse<Boolean> = executeHttp("isDeviceRegister") {
        apiService.isDeviceRegister(info)
    }

    private suspend fun submitQA() = executeHttp<Any>("submitQA") {
        throw NullPointerException()
    }

    /**
     * Sends every part in one request through uploadFile, and hands the list on unchanged, even
     * when it is empty.
     */
    suspend fun uploadFiles(parts: List<MultipartBody.Part>) = executeHttp("uploadFiles") {
        apiService.uploadFile(parts)
    }

    private suspend fun uploadDeviceFiles() = executeHttp<Any>("uploadDeviceFiles") {
        throw NullPointerException()
    }
}
