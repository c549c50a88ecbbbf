/*
 * Builds Retrofit services and caches them by base URL, cookie flag and timeout flag. setBaseUrl
 * sets the default URL and clears the cache when it changes. createService picks a URL and reuses
 * a cached Retrofit if one exists. Otherwise it takes the shared client from HttpClientHolder and,
 * when a certificate is stored under the MD5 of the URL, builds a client with its own trust store
 * and client key. newHttpClient builds the base client with timeouts, a disk cache, three
 * interceptors and ExpiryTolerantTrustManager over the platform trust manager. useCookie and
 * useTimeout only change the cache key.
 */
package app.net.http

import android.util.Base64
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.base.HttpLogInterceptor
import com.brarivia.lib_base.utils.SslTrustUtils
import interceptor.HeaderInterceptor
import interceptor.ResponseInterceptor
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    val retrofitCache = hashMapOf<String, Retrofit>()

    /**
     * One builder is shared by every call. Each createService sets client and baseUrl on it just
     * before build, which replaces the values from the previous call.
     */
    val builderLazy by lazy {
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJava2CallAdapterFactory.create()
        )
    }

    var cachedBaseUrl: String? = null

    fun setBaseUrl(baseUrl: String) {

        // Setting the same URL again keeps the cache. A new URL empties it, including services
        // built with an explicit baseUrl.
        if (baseUrl != cachedBaseUrl) {
            cachedBaseUrl = baseUrl

            retrofitCache.clear()
        }
    }

    /**
     * The shared OkHttpClient (HttpClientHolder.clientLazy): headers, logging and the token check
     * from BaseRetrofitClient.iNetworkRequiredInfo, and the platform trust store.
     */
    fun newHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // Requires BaseRetrofitClient.CLIENT.iNetworkRequiredInfo to be set before the first call,
        // because !! throws otherwise. The disk cache is 10 × 1024 × 1024 = 10,485,760 bytes.
        builder.cache(Cache(BaseRetrofitClient.CLIENT.iNetworkRequiredInfo!!.getApplication().cacheDir, 10L * 1024 * 1024))
        builder.addInterceptor(HeaderInterceptor(BaseRetrofitClient.CLIENT.iNetworkRequiredInfo))
        // The interceptors run in the order they are added: headers, then logging, then the
        // response check.
        builder.addInterceptor(HttpLogInterceptor())
        builder.addInterceptor(ResponseInterceptor(BaseRetrofitClient.CLIENT.iNetworkRequiredInfo))
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.getTrustManagers()
            // Only the first trust manager is wrapped, and only if it is an X509TrustManager. If
            // it is not, or if anything throws, the client keeps OkHttp's default TLS setup and is
            // still built.
            if (trustManagers.size != 0) {
                val trustManager = trustManagers[0]
                if (trustManager is X509TrustManager) {
                    val haylouTrustManager = ExpiryTolerantTrustManager(trustManager)
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, arrayOf<TrustManager>(haylouTrustManager), null)
                    val socketFactory = sslContext.socketFactory
                    builder.sslSocketFactory(socketFactory, haylouTrustManager)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return builder.build()
    }

    fun <T> createService(
        service: Class<T>,
        baseUrl: String?,
        useCookie: Boolean,
        useTimeout: Boolean
    ): T {

        // The URL is taken from the explicit argument first, then the cached default, then the
        // stored "country_domain".
        var targetBaseUrl = baseUrl ?: cachedBaseUrl

        if (targetBaseUrl.isNullOrEmpty()) {
            val countryDomain = CommonUtils.mmkv.decodeString("country_domain", "")
            targetBaseUrl = countryDomain ?: ""
        }

        // For example, a URL with useCookie true and useTimeout false gives the key "<url> true
        // false".
        val key = "$targetBaseUrl $useCookie $useTimeout"

        var retrofit = retrofitCache[key]

        if (retrofit == null) {

            val builder = builderLazy

            // 获取或创建 OkHttpClient
            if (HttpClientHolder.client == null) {
                // Both this branch and the elvis below resolve to
                // HttpClientHolder.clientLazy.value.
                HttpClientHolder.client = HttpClientHolder.clientLazy.value
            }
            var client: OkHttpClient = HttpClientHolder.client ?: HttpClientHolder.clientLazy.value

            // 获取 SSL 证书
            val mmkKey = EncryptUtils.encryptMD5ToString(targetBaseUrl)
            val cert = mmkKey.takeIf { it.isNotBlank() }?.let {
                CommonUtils.mmkv.decodeString(it, "")
            }

            // 如果有证书，配置 SSL
            if (!cert.isNullOrBlank()) {
                val builderClient = client.newBuilder()
                // The stored value is Base64 text. Its decoded bytes are parsed as X.509
                // certificates, which may be one or several.
                val decodedBytes = Base64.decode(cert, Base64.DEFAULT)
                val certStr = String(decodedBytes)

                try {
                    val certificateFactory = CertificateFactory.getInstance("X.509")

                    val inputStream = ByteArrayInputStream(certStr.toByteArray())

                    val certificates =
                        certificateFactory.generateCertificates(inputStream) as Collection<Certificate>

                    // An empty parse result is thrown so it reaches the catch below, like any
                    // other parse failure.
                    if (certificates.isEmpty()) {
                        throw IllegalArgumentException("expected non-empty set of trusted certificates")
                    }

                    val password = "1231234124".toCharArray()

                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                    keyStore.load(null, password)

                    // Each certificate gets the alias "0", "1", … in parse order.
                    var index = 0

                    for (certificate in certificates) {
                        val certificateAlias = index.toString()
                        keyStore.setCertificateEntry(certificateAlias, certificate)
                        index++
                    }

                    //客户端证书密码
                    val caPass = "CLIENT_CERT_PASSWORD".toCharArray()

                    //导入客户端证书
                    val caIs = SslTrustUtils.app.assets.open("pclient.p12")

                    inputStream.close()

                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

                    trustManagerFactory.init(keyStore)

                    val clientKeyStore = KeyStore.getInstance("PKCS12")
                    // The client key store is loaded from the bundled PKCS12 asset, and its
                    // password is used again to unlock the keys at the next step.
                    clientKeyStore.load(caIs, caPass)
                    caIs.close()

                    // 参数配置处理
                    val keyManagerFactory =
                        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    keyManagerFactory.init(clientKeyStore, caPass)

                    val sslContext = SSLContext.getInstance("TLS")

                    // The key managers present the client certificate. The trust managers trust
                    // only the stored certificates, not the platform store.
                    sslContext.init(
                        keyManagerFactory.keyManagers,
                        trustManagerFactory.trustManagers,
                        SecureRandom()
                    )

                    builderClient.sslSocketFactory(
                        sslContext.socketFactory,
                        trustManagerFactory.trustManagers[0] as X509TrustManager
                    )
                    builderClient.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                } catch (e: Exception) {
                    // On failure the stored "country_domain" is removed and an error toast is
                    // shown.
                    ToastUtils.showLong(e.message)
                    CommonUtils.mmkv.removeValueForKey("country_domain")
                    e.printStackTrace()
                    // Without the certificate the client serves this call only and is not cached,
                    // so a later call tries the certificate again.
                    return builder.client(client).baseUrl(targetBaseUrl).build().create(service)
                }

                // The derived client is used only for this Retrofit. HttpClientHolder.client keeps
                // the shared one.
                client = builderClient.build()
            }

            retrofit = builder.client(client).baseUrl(targetBaseUrl).build()

            retrofitCache[key] = retrofit
        }

        return retrofit.create(service)
    }
}
