/*
 * Supplies the home module's Retrofit client and leaves the OkHttp builder unchanged.
 */
package com.caldatro.module_home.repository

import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object HomeNetworkConfig : BaseRetrofitClient() {
    
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }
}
