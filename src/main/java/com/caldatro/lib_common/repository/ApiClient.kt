/*
 * Singleton Retrofit client that builds the ApiService once, on first access, against
 * ApiService.baseUrl, and leaves the OkHttp builder unchanged.
 */
package com.caldatro.lib_common.repository

import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object ApiClient : BaseRetrofitClient() {

    /**
     * 关联ApiService
     */
    val api = getService(
        ApiService::class.java,
        ApiService.baseUrl
    )

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // 不添加额外配置
    }

}
