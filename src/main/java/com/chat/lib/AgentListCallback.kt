package com.chat.lib

import java.util.concurrent.atomic.AtomicReference

/**
 * The chat server the library talks to. The code names no address: the system property
 * app.server.url points it at a server, as it does the app's own.
 */
class AgentListCallback(val baseUrl: String) {
    companion object {
        @JvmField
        val holder: AtomicReference<AgentListCallback> =
            AtomicReference(AgentListCallback(System.getProperty("app.server.url") ?: ""))
    }
}
