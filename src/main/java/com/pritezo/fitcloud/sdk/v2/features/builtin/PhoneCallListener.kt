/*
 * Phone-state listener for the connected device that treats telephony as enabled only when flag 0
 * of the device's notification config is set.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.content.Context
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.utils.notification.AbsPhoneStateListener

class PhoneCallListener(context: Context, connector: FcConnector) :
    AbsPhoneStateListener(context, connector) {

    override fun isTelephonyEnabled(context: Context): Boolean {
        return connector.configFeature().notificationConfig.isFlagEnabled(0)
    }
}
