package app.net.model

import config.HostConfig

/** The app server's addresses for the Retrofit services; each is the host HostConfig gives. */
object ApiConfig {
    @JvmField
    val baseUrl: String = HostConfig.getApiHost()

    @JvmField
    val mainBaseUrl: String = HostConfig.getApiHost()

    @JvmField
    val secondaryBaseUrl: String = HostConfig.getApiHost()
}
