/*
 * Runs the app's Retrofit repositories against an in-process AppServer under Robolectric. The
 * server starts once for the class, and its URL is published as a system property. Before each
 * test the MMKV shadow is reset, a fixed NetworkInfoProvider is installed, and the server's
 * request log and the toast shadow are cleared. Each test then points RetrofitFactory at a region
 * URL, calls a repository, and checks both the app-side answer and what the server received or
 * stored.
 */
package app.net

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.net.http.RetrofitFactory
import appserver.AppServer
import com.blankj.utilcode.util.Utils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.base.NetworkInfoProvider
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.entity.getHttpExceptionsMsg
import com.brarivia.lib_base.entity.handlingApiExceptions
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.bean.getDomain
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.net.FileRequestBody
import com.caldatro.lib_common.net.ProgressFileRequestBody
import com.caldatro.lib_common.repository.AppDomainRepository
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The shared client against the server stand-in: domain list, base URL, token, error mapping. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class NetJobsTest {
    /**
     * One server is shared by every test in the class, so it is started and stopped once, not per
     * test.
     */
    companion object {
        lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer().start()
            System.setProperty("app.server.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("app.server.url")
            // Global state touched by the tests is undone here. This covers the MMKV shadow and
            // RetrofitFactory's cached base URL, so a later test class does not start on this
            // class's base URL.
            ShadowMMKV.reset()
            RetrofitFactory.cachedBaseUrl = null
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        ShadowMMKV.store.clear()
        CommonUtils.mmkv = ShadowMMKV.newMMKV()
        // The shared client's provider is replaced with fixed values. getToken reads TokenUtils on
        // each call, so a token saved later in a test is the one picked up.
        BaseRetrofitClient.iNetworkRequiredInfo = object : NetworkInfoProvider {
            override fun getAppId() = "app"
            override fun getAppVersionCode() = 1
            override fun getAppVersionName2() = "1.0"
            override fun getApplication() = app
            override fun getLanguage() = "en"
            override fun getManufacturer2() = "robolectric"
            override fun getModel() = "robolectric"
            override fun getPlatform() = "ANDROID_CN"
            override fun getTimeZone() = "GMT+00:00"
            override fun getToken() = TokenUtils.getAccessToken()
        }
        // The request log is cleared, so received.last() in a test is that test's own request.
        server.received.clear()
        ShadowToast.reset()
    }

    @Test
    fun domainListByCountrySwitchesTheBaseUrl() = runBlocking {
        val answer = AppDomainRepository().fetchAppDomain()
        assertTrue(answer is ApiSuccessResponse)
        val list = AppDomainList(answer.data!!)
        // getDomain returns a pair whose first element is the URL. CN gives the cn region and FR
        // gives the intl one.
        assertEquals(server.regionUrl("cn"), list.getDomain("CN")!!.first)
        val intl = list.getDomain("FR")!!.first
        assertEquals(server.regionUrl("intl"), intl)

        // The login flow stores the country's domain and points the shared client at it.
        CommonUtils.putValue("country_domain", intl)
        // Switching the shared client sends the banner request that follows to the intl path, as
        // the last received path shows.
        RetrofitFactory.setBaseUrl(intl)
        server.banners.add(JsonObject().apply { addProperty("bannerName", "b1"); addProperty("id", 7) })
        val banners = CommonRepository().getBanner(linkedMapOf())
        assertEquals("b1", banners.data!!.single().bannerName)
        assertEquals("/intl/app/banner/getBanner", server.received.last().path)
    }

    @Test
    fun tokenHeaderGoesOutAndAnExpiredTokenIsReported() = runBlocking {
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        // The server maps t1 to this email. The stored setting is then found under that email,
        // which shows the token header picked the account.
        server.tokens["t1"] = "a@b.example"
        TokenUtils.saveAccessToken("t1")
        val saved = CommonRepository().marketingEmailGetSettingSave(hashMapOf("switch" to 1))
        assertTrue(saved is ApiSuccessResponse)
        assertEquals("t1", server.received.last().getHeader("token"))
        assertEquals(1, server.settings["a@b.example"]!!["switch"].asInt)

        var reported: Int? = null
        BaseRetrofitClient.tokenInvalidCallback = { reported = it }
        // With the server's tokens cleared, t1 is unknown. The next call comes back as
        // ApiFailedResponse with LOGIN_TOKEN_TIMEOUT, and the same code also reaches the callback.
        server.tokens.clear()
        val expired = CommonRepository().getAccountBindInfo(hashMapOf())
        assertTrue(expired is ApiFailedResponse)
        assertEquals(HttpError.LOGIN_TOKEN_TIMEOUT.code, expired.errorCode)
        assertEquals(HttpError.LOGIN_TOKEN_TIMEOUT.code, reported)
        BaseRetrofitClient.tokenInvalidCallback = null
    }

    @Test
    fun errorsAreMappedToTheirMessages() = runBlocking {
        // A server error code shows its mapped text; a token code shows nothing.
        handlingApiExceptions(HttpError.SERVER_ERROR.code, "boom")
        // Idling the main looper runs any toast the handler posted before the shadow is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.net_error_server_error), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        handlingApiExceptions(HttpError.LOGIN_TOKEN_TIMEOUT.code, "expired")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The token code shows no toast, so the latest toast is still null after the reset above.
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // An HTTP failure status (the stand-in knows no such path) is a network error.
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        server.tokens["t2"] = "c@d.example"
        TokenUtils.saveAccessToken("t2")
        // The helper calls a path the server does not serve. The HTTP failure comes back as
        // ApiErrorResponse, whose message is the plain net_error text.
        val notFound = CommonRepository().isDeviceRegisterByPath()
        assertEquals(app.getString(R.string.net_error), notFound)

        // A server that can't be reached: ConnectException.
        val closed = AppServer().start().also { it.shutdown() }
        // A server that is started and shut down at once leaves a URL with nothing listening. The
        // call fails with ConnectException, and the message gets that class name in brackets.
        RetrofitFactory.setBaseUrl(closed.regionUrl("cn"))
        val down = CommonRepository().getBanner(linkedMapOf())
        assertTrue(down is ApiErrorResponse)
        assertEquals(app.getString(R.string.net_error) + "[ConnectException]", (down as ApiErrorResponse).throwable.getHttpExceptionsMsg())
    }

    @Test
    fun uploadReportsProgressToTheWholeLengthAndTheServerKeepsTheBytes() = runBlocking {
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        val file = java.io.File(app.cacheDir, "2026-12-14_app.log")
        // The 50,000 bytes repeat 0 to 250, so a dropped or reordered chunk would make the stored
        // copy differ.
        val bytes = ByteArray(50_000) { (it % 251).toByte() }
        file.writeBytes(bytes)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("files", file.name,
            ProgressFileRequestBody("text/plain;charset=UTF8", file, object : FileRequestBody.ProgressListener {}))
        ShadowLog.clear()

        val answer = CommonRepository().apiService.uploadFile(body.build().parts)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        val progress = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("file upload progress is ") }
            .map { it.removePrefix("file upload progress is ").toInt() }
        // The list equals its own sorted, distinct form, so the reported percentages only rise.
        // Ending at 100 shows progress reached the whole length.
        assertEquals(progress.sorted().distinct(), progress)
        assertEquals(100, progress.last())
        assertTrue(bytes.contentEquals(server.files[file.name]))
        assertEquals(server.url() + "files/" + file.name, answer.data!!.list.single().fileUrl)
        assertEquals("/cn/oss/upload/batch/APP_LOG_FOLDER", server.received.last().path)
    }

    /**
     * The answer is cast to ApiErrorResponse, so a success would throw ClassCastException and fail
     * the test.
     */
    private suspend fun CommonRepository.isDeviceRegisterByPath(): String {
        val res = apiServiceCall()
        return (res as ApiErrorResponse).throwable.getHttpExceptionsMsg()
    }

    private suspend fun CommonRepository.apiServiceCall() =
        executeHttp("unknown", false, false) { apiService.queryIsHaveReply(mapOf<String, Any>()) }
}
