/*
 * Fetches the backend domain list through a shared API service. The service is created lazily on
 * first use, and the call runs inside the base repository's `executeHttp` wrapper under the
 * "getAppDomain" tag.
 */
package com.caldatro.lib_common.repository

import androidx.collection.ArrayMap
import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class AppRepository : BaseRepository() {

    /**
     * The `lazy` delegate builds the common service once, on the first `getApiService()` call, and
     * reuses it on every later call.
     */
    internal val apiLazy = lazy {
        ApiServiceCreator.createCommonService()
    }

    private fun getApiService(): ApiService = apiLazy.value


    /**
     * 获取后台域名
     */
    suspend fun getAppDomain(): ApiLsResponse<List<AppDomain>> = executeHttp("getAppDomain") {
        // The request is sent with an empty `ArrayMap`, so it carries no extra parameters.
        getApiService().getAppDomain(ArrayMap())
    }

}
