/*
 * Telephony control built on AbsTelephonyControl that passes in a factory producing
 * PhoneCallListener, so whether telephony counts as enabled follows that listener's
 * notification-config flag check. It also implements ConfigSource.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import android.content.Context
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.features.ConfigSource
import com.pritezo.fitcloud.sdk.v2.utils.notification.AbsTelephonyControl
import com.pritezo.fitcloud.sdk.v2.utils.notification.PhoneStateListenerFactory

class TelephonyFeature(application: Application, connector: FcConnectorImpl) :
    AbsTelephonyControl<PhoneCallListener>(
        application,
        connector,
        object : PhoneStateListenerFactory<PhoneCallListener> {
            /**
             * Each call builds a new PhoneCallListener from the given context and connector; no
             * instance is cached here.
             */
            override fun createInstance(
                context: Context,
                connector: FcConnector
            ): PhoneCallListener {
                return PhoneCallListener(context, connector)
            }
        }
    ), ConfigSource
