/*
 * Covers ServiceModule, the registry through which modules find each other's providers and
 * navigators, and the older HttpService login against an AppServer started inside the test. The
 * registry test checks three things: a later registration for an interface replaces the earlier
 * one, unknown or null interfaces give null, and startIntentSafely starts a navigator's intent.
 * The login test builds its own Retrofit and checks the token header and the token-invalid answer.
 */
package app.net

import android.app.Application
import appserver.AppServer
import com.caldatro.haylou.net.HttpService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import android.content.Context
import android.content.Intent
import com.caldatro.lib_service.IProvider
import com.caldatro.lib_service.ServiceModule
import com.caldatro.lib_service.ServiceModule.startIntentSafely
import com.caldatro.lib_service.navigator.ISportNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The service registry that modules find each other's providers and navigators through, and the
 * older API (HttpService) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetMoreJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A provider with no behaviour, since only its identity is compared.
     */
    private class Provider : IProvider {
        override fun init(context: Context?) {}
    }

    /**
     * Every method returns an intent with the given action, so the started activity's action shows
     * which navigator answered.
     */
    private class SportNavigator(private val target: String) : ISportNavigator {
        override fun sportRecord() = Intent(target)
        override fun sportTypeAdd() = Intent(target)
        override fun sportDetail(openType: Int, sportId: String?, sportType: Int?) = Intent(target)
    }

    @Test
    fun registeredServicesAreFoundByInterfaceAndTheirIntentsStartFromAnyContext() {
        val first = Provider()
        val second = Provider()
        ServiceModule.registerProvider(IProvider::class.java, first)
        ServiceModule.registerProvider(IProvider::class.java, second)
        assertSame(second, ServiceModule.getProvider(IProvider::class.java))
        assertNull(ServiceModule.getProvider(ISportNavigator::class.java))
        // A null class gives null rather than throwing.
        assertNull(ServiceModule.getProvider<IProvider>(null))

        ServiceModule.registerNavigator(ISportNavigator::class.java, SportNavigator("sport.record"))
        val intent = ServiceModule.getNavigator(ISportNavigator::class.java)!!.sportRecord()
        // From the application (not an activity) the intent needs a new task.
        intent.startIntentSafely(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("sport.record", started.action)
        // The flag is tested with a mask, since other flags may be set as well.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        (null as Intent?).startIntentSafely(app)
        // The null intent above started nothing, so no activity is queued.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun olderApiLoginHandsOutATokenAndReportsAWrongPasswordAsTokenInvalid() {
        // This test starts its own server and shuts it down in finally, so a failing assertion
        // still stops it.
        val server = AppServer().start()
        try {
            server.passwords["a@b.example"] = "pw"
            // Built as the token refresh builds it: Gson answers, RxJava 1 calls, the region's base URL.
            val service = Retrofit.Builder().baseUrl(server.regionUrl("cn"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(HttpService::class.java)
            // Each call builds the JSON body with the given password and runs the request
            // synchronously through execute().
            fun login(password: String) = service.refreshToken(
                """{"email":"a@b.example","password":"$password","loginType":"email"}"""
                    .toRequestBody("application/json".toMediaType())).execute()

            val ok = login("pw")
            assertTrue(ok.body()!!.isSuccess)
            // The token in the response header is one the server has recorded for this account.
            assertEquals("a@b.example", server.tokens[ok.headers()["token"]])
            assertEquals("/cn/user/login", server.received.last().path)

            val wrong = login("nope")
            // A wrong password is answered as token invalid, and no token header comes back.
            assertTrue(wrong.body()!!.isTokenInvalid)
            assertNull(wrong.headers()["token"])
        } finally {
            server.shutdown()
        }
    }
}
