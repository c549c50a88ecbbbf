/*
 * A single shared BaseRetrofitClient, reached through INSTANCE, whose handleBuilder hook adds
 * nothing to the OkHttp builder.
 */
package app.httpconfig

import com.brarivia.lib_base.base.BaseRetrofitClient
import okhttp3.OkHttpClient

class DefaultHttpConfig private constructor(): BaseRetrofitClient() {

    companion object {

        val INSTANCE: DefaultHttpConfig = DefaultHttpConfig()
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }
}
