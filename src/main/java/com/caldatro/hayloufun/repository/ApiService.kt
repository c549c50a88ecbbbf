/*
 * Declares the Retrofit endpoint that fetches the app's domain list and exposes the API host it is
 * called against.
 */
package com.caldatro.hayloufun.repository

import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.entity.ApiLsResponse
import config.HostConfig
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    companion object {
        /**
         * Read from HostConfig once, when the companion is first used; later host changes are not
         * seen.
         */
        private var baseUrl = HostConfig.getApiHost()
        fun getBaseUrl(): String {
            return baseUrl
        }
    }

    /**
     * 获取app域名
     */
    @POST("app/appInfo/getAppDomain")
    suspend fun getAppDomain(@Body map: Map<String, Any>): ApiLsResponse<MutableList<AppDomain>>?

}
