/*
 * Singleton holding the FatWeightService created through the inherited getCommonService.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object FatWeightRetrofitClient : BaseRetrofitClient() {

    /**
     * Leaves the OkHttp builder untouched.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    val service = this.getCommonService(FatWeightService::class.java)

}
