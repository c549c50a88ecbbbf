/*
 * Supplies ApiService through the shared Retrofit base client, with the base URL read from MMKV
 * storage under country_domain.
 */
package com.caldatro.module_login.repository

import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object ApiServiceProvider : BaseRetrofitClient() {

    fun getApiService(): ApiService {
        // The elvis covers a null from MMKV.
        return getService(ApiService::class.java, CommonUtils.mmkv.decodeString("country_domain", "") ?: "")
    }

    /**
     * Left empty, so the OkHttp builder keeps whatever the base client configured.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

}
