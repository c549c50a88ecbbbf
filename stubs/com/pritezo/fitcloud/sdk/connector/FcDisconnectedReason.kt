// Stand-in for the FitCloud SDK's public disconnect reasons (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.connector

enum class FcDisconnectedReason {
    INIT_STATE, ACTIVE_CLOSE, BT_DISABLED, DISCONNECT_DFU, DISCONNECT_TEMPORARY,
    AUTH_LOGIN_FAILED, AUTH_BIND_FAILED, ERROR_UNKNOWN
}
