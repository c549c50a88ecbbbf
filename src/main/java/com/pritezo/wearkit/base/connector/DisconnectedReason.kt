/*
 * Lists why a connector lost its link or never had one, as a sealed hierarchy so a when over it
 * can be exhaustive.
 */
package com.pritezo.wearkit.base.connector

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class DisconnectedReason {

    object InitState : DisconnectedReason()

    object ActiveClose : DisconnectedReason()

    object BtDisabled : DisconnectedReason()

    data class ErrorUnknown(val cause: Throwable) : DisconnectedReason()

    data class Interrupted(val cause: InterruptedConnectionException) : DisconnectedReason()

    data class ActiveDisconnect(val allowAutoReconnect: Boolean, val customType: Int) : DisconnectedReason()

    object AutoReconnectDisabled : DisconnectedReason()

    /**
     * @see ActiveDisconnect.allowAutoReconnect
     */
    fun isAllowAutoReconnect(): Boolean {
        /**
         * True for every reason except an ActiveDisconnect whose flag is false. For example,
         * ActiveDisconnect(false, 0) gives false, while BtDisabled or ActiveDisconnect(true, 0)
         * gives true.
         */
        return this !is ActiveDisconnect || this.allowAutoReconnect
    }

}
