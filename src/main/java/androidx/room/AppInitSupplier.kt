package androidx.room

import app.function.ZeroArgFunction
import com.chat.lib.Q
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.ui.fatweight.vm.UnKnownWeightVm
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.base.HttpLogInterceptor

import app.device.AppRegistry
import dagger.hilt.EntryPoints
import app.net.http.HaylouTrustManager
import density.FileUtils2
import interceptor.HeaderInterceptor
import interceptor.ResponseInterceptor
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient

// Zero-argument factory whose result is selected by [tag].
class AppInitSupplier(
    val tag: Int
) : ZeroArgFunction {
    /**
     * Tags 1, 3, 8, 9 and 10 return Unit and build nothing. Any tag other than 0 to 12 falls to
     * the provider lookup.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> TriggerBasedInvalidationTracker.a()
        1 -> Unit
        2 -> DongxinWatchControlHelper()
        3 -> Unit
        4 -> UnKnownWeightVm.createWeightRepository()
        5 -> HomeActivity.getHealthTabIndex()
        6 -> LocationPermissionInterceptor(R.string.common_location_content_sport)
        7 -> FileUtils2.getDir("music")
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Q.a()
        12 -> {
            // Connecting fails after 10 s, and reads and writes after 30 s.
            val builder = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
            // Response cache in the app cache directory, capped at 10L * 1024 * 1024 = 10,485,760
            // bytes.
            builder.cache(Cache(BaseRetrofitClient.CLIENT.iNetworkRequiredInfo.getApplicationContext().cacheDir, 10L * 1024 * 1024))
            // Interceptors run in the order added: headers, then logging, then response handling.
            builder.addInterceptor(HeaderInterceptor(BaseRetrofitClient.CLIENT.iNetworkRequiredInfo))
            builder.addInterceptor(HttpLogInterceptor())
            builder.addInterceptor(ResponseInterceptor(BaseRetrofitClient.CLIENT.iNetworkRequiredInfo))
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.getTrustManagers()
                // With no trust managers, or a first one that is not X509, the builder keeps
                // OkHttp's default TLS setup.
                if (trustManagers.size != 0) {
                    val trustManager = trustManagers[0]
                    if (trustManager is X509TrustManager) {
                        val haylouTrustManager = HaylouTrustManager(trustManager)
                        val sslContext = SSLContext.getInstance("TLS")
                        sslContext.init(null, arrayOf<TrustManager>(haylouTrustManager), null)
                        val socketFactory = sslContext.socketFactory
                        builder.sslSocketFactory(socketFactory, haylouTrustManager)
                    }
                }
            } catch (exception: Exception) {
                // Any failure here only logs the error. The client is still built with default TLS
                // settings.
                exception.printStackTrace()
            }
            builder.build()
        }
        else -> EntryPoints.get(AppRegistry.context, AppRegistry.ProvidersA::class.java) as AppRegistry.ProvidersA
    }
}
