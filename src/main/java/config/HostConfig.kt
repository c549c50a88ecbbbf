package config

import com.caldatro.lib_common.repository.ApiService

/** The host that serves the domain list (app.server.url when set, else the build's own host). */
object HostConfig {
    fun getApiHost(): String = ApiService.baseUrl
}
