package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.content.Context

/**
 * SMS broadcast is enabled only when flag 1 of the connected device's notification config is set.
 */
abstract class AbsSmsBroadcastReceiver2 : AbsSmsBroadcastReceiver() {
    /**
     * Read on each call, so later notification config changes apply without recreating the
     * receiver.
     */
    override fun isSmsEnabled(context: Context): Boolean {
        return getFcSDK(context).connector.configFeature().notificationConfig.isFlagEnabled(1)
    }
}
