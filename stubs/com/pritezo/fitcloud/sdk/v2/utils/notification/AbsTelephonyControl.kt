// Stand-in for the FitCloud SDK's telephony control (vendor SDK, not served), on the wearkit call-state
// controller: each incoming, answered, rejected or missed call goes to the watch as a telephony
// notification, while the listener the factory makes says whether the watch takes calls.
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.Application
import android.content.Context
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.features.ConfigSource
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import com.pritezo.wearkit.base.utils.telephony.AbsTelephonyController

/** Says whether calls are sent to the connected watch. */
abstract class AbsPhoneStateListener(protected val context: Context, protected val connector: FcConnector) {
    abstract fun isTelephonyEnabled(context: Context): Boolean
}

fun interface PhoneStateListenerFactory<T : AbsPhoneStateListener> {
    fun createInstance(context: Context, connector: FcConnector): T
}

abstract class AbsTelephonyControl<T : AbsPhoneStateListener>(
    application: Application,
    private val connector: FcConnector,
    factory: PhoneStateListenerFactory<T>,
) : AbsTelephonyController(application), ConfigSource {

    private val listener: T = factory.createInstance(application, connector)

    /** Starts listening once the phone-state permission has been granted. */
    fun checkInitialize() = initialize()

    override fun isTelephonyEnabled(context: Context): Boolean = listener.isTelephonyEnabled(context)

    override fun mediaExitSilentMode() = connector.mediaControlExitSilentMode()

    override fun sendIncoming(phoneNumber: String, displayName: String?) = send(FcNotificationType.TELEPHONY_INCOMING, phoneNumber, displayName)

    override fun sendAnswered(phoneNumber: String, displayName: String?) = send(FcNotificationType.TELEPHONY_ANSWERED, phoneNumber, displayName)

    override fun sendReject(phoneNumber: String, displayName: String?) = send(FcNotificationType.TELEPHONY_REJECTED, phoneNumber, displayName)

    override fun sendMissedCall(phoneNumber: String, displayName: String?) = send(FcNotificationType.TELEPHONY_MISSED, phoneNumber, displayName)

    private fun send(type: Int, phoneNumber: String, displayName: String?) {
        connector.messageFeature().sendNotification(type, displayName ?: phoneNumber, phoneNumber)
            .onErrorComplete().subscribe()
    }

    override fun release() {
        super<AbsTelephonyController>.release()
    }
}
