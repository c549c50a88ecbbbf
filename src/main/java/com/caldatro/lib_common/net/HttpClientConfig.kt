/*
 * Singleton network client built on BaseRetrofitClient that leaves the OkHttp builder unchanged.
 */
package com.caldatro.lib_common.net

import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object HttpClientConfig : BaseRetrofitClient() {

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // 不做额外配置
    }
}
