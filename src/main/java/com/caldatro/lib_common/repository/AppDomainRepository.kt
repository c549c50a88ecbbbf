/*
 * Loads the domain list by posting an empty body through ApiClient's service, run inside
 * executeHttp.
 */
package com.caldatro.lib_common.repository

import com.brarivia.lib_base.base.BaseRepository

class AppDomainRepository : BaseRepository()  {

    private val api by lazy { ApiClient.api }

    suspend fun fetchAppDomain() = executeHttp("getAppDomain") {
        api.getAppDomain(mutableMapOf())
    }

}
