/*
 * Wraps the domain-list call in BaseRepository's request helper, creating the Retrofit service
 * lazily on first use.
 */
package com.caldatro.hayloufun.repository

import androidx.collection.ArrayMap
import com.caldatro.lib_common.bean.AppDomain
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class AppRepository : BaseRepository() {
    private val serviceLazy = lazy { ApiServiceFactory.getService() }
    private val service by serviceLazy

    suspend fun requestAppDomain(): ApiLsResponse<MutableList<AppDomain>>? {
        return request {
            // The request body is an empty map; the endpoint is called with no parameters.
            val params = ArrayMap<String, Any>()
            service.getAppDomain(params)
        }
    }
}
