/*
 * Holds the phone-state broadcast keys: the ringing, offhook and idle state values from
 * TelephonyManager and the incoming-number extra key.
 */
package app.ui.support

import android.telephony.TelephonyManager

object PhoneStateExtras {
    val stateRinging: String = TelephonyManager.EXTRA_STATE_RINGING
    val extraIncomingNumber: String = "incoming_number"
    val stateOffhook: String = TelephonyManager.EXTRA_STATE_OFFHOOK
    val stateIdle: String = TelephonyManager.EXTRA_STATE_IDLE
}
