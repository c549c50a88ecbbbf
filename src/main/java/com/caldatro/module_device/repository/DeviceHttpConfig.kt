/*
 * Singleton Retrofit client that supplies the device service and leaves the OkHttp builder
 * unchanged through an empty override.
 */
package com.caldatro.module_device.repository

import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object DeviceHttpConfig : BaseRetrofitClient() {

    fun deviceService() : DeviceService {
        return getCommonService(DeviceService::class.java)
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }
}
