package interceptor

import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.base.NetworkInfoProvider
import com.brarivia.lib_base.entity.HttpError
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Watches the business code of each JSON answer: a token that timed out or is missing
 * (HttpError.LOGIN_TOKEN_TIMEOUT / LOGIN_TOKEN_EMPTY) is reported to
 * BaseRetrofitClient.tokenInvalidCallback, once per answer. The answer itself goes on unchanged.
 */
class ResponseInterceptor(private val info: NetworkInfoProvider?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val type = response.body?.contentType()?.toString() ?: return response
        if (!type.contains("json")) return response
        val code = try {
            JSONObject(response.peekBody(64 * 1024L).string()).optInt("code", 0)
        } catch (e: Exception) {
            return response
        }
        if (code == HttpError.LOGIN_TOKEN_TIMEOUT.code || code == HttpError.LOGIN_TOKEN_EMPTY.code) {
            BaseRetrofitClient.tokenInvalidCallback?.invoke(code)
        }
        return response
    }
}
