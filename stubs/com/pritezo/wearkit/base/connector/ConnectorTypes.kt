// Stand-ins for the FitCloud wearkit connector's state and mode types (vendor SDK, not served). The states
// are ordered: a state compares greater the further the link has come.
package com.pritezo.wearkit.base.connector

enum class ConnectorState { DISCONNECTED, PRE_CONNECTING, CONNECTING, PRE_CONNECTED, CONNECTED }

enum class AuthMode { AUTO, LOGIN, BIND }

/** How eagerly a dropped link is reconnected. */
enum class AutoReconnectMode { AGGRESSIVE, BALANCED, CONSERVATIVE }

/** The link was interrupted while being set up (no watch reply, services missing). */
class InterruptedConnectionException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
