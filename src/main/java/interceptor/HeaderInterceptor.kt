/*
 * Copies each outgoing OkHttp request, sets fixed JSON and Android headers plus app, device and
 * session values from a NetworkInfoProvider, and passes the copy down the chain.
 */
package interceptor

import com.brarivia.lib_base.base.NetworkInfoProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app, device and session values of [info] on every request; the token goes only when
 * one is stored.
 */
class HeaderInterceptor(private val info: NetworkInfoProvider?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no provider the original request goes on as is, without even the Content-type
        // header.
        val info = info ?: return chain.proceed(chain.request())
        // header() replaces any value of the same name already on the request instead of adding a
        // second one.
        val builder = chain.request().newBuilder()
            .header("Content-type", "application/json")
            .header("deviceType", "android")
            .header("appId", info.getAppId())
            .header("appVersion", info.getAppVersionName2())
            .header("versionCode", info.getAppVersionCode().toString())
            .header("lang", info.getLanguage())
            .header("brand", info.getManufacturer2())
            .header("model", info.getModel())
            .header("platform", info.getPlatform())
            .header("timeZone", info.getTimeZone())
        val token = info.getToken()
        // A null or empty token sets nothing, so any token header the request already had stays.
        if (!token.isNullOrEmpty()) {
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }
}
