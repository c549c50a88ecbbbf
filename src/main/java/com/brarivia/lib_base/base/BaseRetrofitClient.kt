/*
 * Base for service factories: both getters delegate to RetrofitFactory.createService, and
 * subclasses must supply handleBuilder for an OkHttpClient.Builder.
 */
package com.brarivia.lib_base.base

import app.net.http.RetrofitFactory
import okhttp3.OkHttpClient

abstract class BaseRetrofitClient {

    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String, doHttpsCert: Boolean = true, hasUploadFile: Boolean = false): Service {
        return RetrofitFactory.createService(serviceClass, baseUrl, doHttpsCert, hasUploadFile)
    }
    
    open fun <Service> getCommonService(serviceClass: Class<Service>, hasUploadFile: Boolean = false): Service {
        var baseUrl = RetrofitFactory.cachedBaseUrl
        // Uses whatever RetrofitFactory.cachedBaseUrl holds at call time and always passes
        // doHttpsCert as true.
        return RetrofitFactory.createService(serviceClass, baseUrl, true, hasUploadFile)
    }

    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    companion object CLIENT {
        private val TAG = "BaseRetrofitClient"

        // Process-wide hooks shared by every subclass; both stay null until some code assigns
        // them.
        var iNetworkRequiredInfo: NetworkInfoProvider? = null
        var tokenInvalidCallback: ((code: Int?) -> Unit)? = null
    }

}
