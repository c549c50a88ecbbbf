/*
 * Declares the Retrofit endpoint that returns the app's domain list and chooses the server root
 * that calls go to.
 */
package com.caldatro.lib_common.repository

import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.lib_base.entity.ApiLsResponse
import app.web.h5.H5UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface ApiService {

    /**
     * baseUrl is computed once, when the companion is first loaded, so later changes to the URL
     * configuration or region do not reach a client built earlier.
     */
    companion object {

        /** The system property app.server.url, when set, points the domain list at that server. */
        val baseUrl = System.getProperty("app.server.url") ?: if (H5UrlProvider.urlConfig == "urlConfig_dev") {
            "http://203.0.113.10:18907/"
        }else if (H5UrlProvider.urlConfig == "urlConfig_online") {
            if (AppConfig.isHongKong) {
                "https://intl.example/"
            } else {
                "https://mainland.example/"
            }
        }else {
            ""
        }

    }

    /**
     * Posts the given map as the request body; AppDomainRepository sends an empty one.
     */
    @POST("app/appInfo/getAppDomain")
    suspend fun getAppDomain(@Body body: Map<String?, Any?>?): ApiLsResponse<List<AppDomain>>

}
