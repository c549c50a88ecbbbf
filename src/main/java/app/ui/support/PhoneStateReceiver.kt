/*
 * Turns PHONE_STATE broadcasts into listener callbacks. A ringing broadcast resolves the caller to
 * a contact name or the raw number and reports it through onNumberResolved. The next offhook or
 * idle broadcast then reports onCallStarted or onCallEnded once for that name. A sequence counter
 * is advanced on every ringing, offhook and idle broadcast, so a notification posted with a delay
 * can tell that a newer state has arrived and drop itself. The pending flag links the two steps,
 * so start and end callbacks fire only after a number was reported.
 */
package app.ui.support

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import androidx.core.content.ContextCompat
import com.caldatro.hayloufun.app.AppApplication

class PhoneStateReceiver(
    private val app: AppApplication,
    private val contactNames: ContactNameResolver,
    private val handler: Handler
) : BroadcastReceiver() {
    /**
     * Number kept from the first ringing broadcast of a pair, and reused by the second one when it
     * is non-empty.
     */
    private var phoneNumber: String? = null
    /**
     * Name handed to listeners, or "" when the broadcast carried no number. Idle clears it.
     */
    private var lastNumber: String = ""
    /**
     * Alternates between 0 and 1 to pair ringing broadcasts. Offhook and idle reset it to 0.
     */
    private var ringToggle: Int = 0
    /**
     * Set true once onNumberResolved has fired. Offhook or idle clears it, so each reported number
     * gives at most one start or end callback.
     */
    private var pending: Boolean = false

    /**
     * Keeps insertion order and ignores a listener that is added twice.
     */
    val listeners = linkedSetOf<Listener>()

    interface Listener {
        fun onNumberResolved(displayName: String, rawNumber: String)
        fun onCallStarted(displayName: String)
        fun onCallEnded(context: Context, displayName: String)
    }

    @Synchronized
    private fun nextSequence() {
        sequence += 1
    }

    @Synchronized
    private fun notifyListeners(rawNumber: String?, expectedSequence: Long?) {
        // A null expectedSequence marks an immediate call and skips this check. A delayed call
        // whose captured value no longer matches is stale and returns.
        if (expectedSequence != null && expectedSequence != sequence) {
            return
        }

        pending = true
        lastNumber = if (rawNumber.isNullOrEmpty()) {
            ""
        } else {
            // An empty contact lookup falls back to the raw number.
            contactNames.findContactName(rawNumber).ifEmpty { rawNumber }
        }

        // Iterates over a copy, so a listener may add or remove listeners during its callback.
        listeners.toList().forEach { listener ->
            listener.onNumberResolved(lastNumber, rawNumber.orEmpty())
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "android.intent.action.PHONE_STATE" -> {
                val callState = intent.getStringExtra("state")
                when (callState) {
                    PhoneStateExtras.stateRinging -> {
                        nextSequence()
                        var incomingNumber: String? = intent.getStringExtra(PhoneStateExtras.extraIncomingNumber)
                        var shouldNotify = true

                        // With READ_CALL_LOG granted, ringing broadcasts are handled in pairs. The
                        // first (toggle 0 to 1) resets and stores the number, notifies nothing and
                        // posts a check two seconds later. The second (toggle 1 to 0) notifies at
                        // once, and because nextSequence ran again, the check posted earlier
                        // becomes stale. Without the permission, each ringing broadcast notifies
                        // right away with its own extra.
                        if (ContextCompat.checkSelfPermission(app, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                            if (ringToggle == 0) {
                                phoneNumber = null
                            }
                            if (phoneNumber.isNullOrEmpty()) {
                                phoneNumber = incomingNumber
                            }
                            ringToggle = (ringToggle + 1) % 2
                            shouldNotify = ringToggle == 0
                            incomingNumber = if (shouldNotify) phoneNumber else null
                            if (!shouldNotify) {
                                // Captured now, so the posted check can compare it against later
                                // sequence values.
                                val sequenceValue = sequence
                                handler.postDelayed({
                                    // Reads phoneNumber when it runs, not when it was posted.
                                    notifyListeners(phoneNumber, sequenceValue)
                                }, 2000L)
                            }
                        }

                        if (shouldNotify) {
                            notifyListeners(incomingNumber, null)
                        }
                    }

                    PhoneStateExtras.stateOffhook -> {
                        nextSequence()
                        ringToggle = 0
                        // Pending is false if no number was reported. This includes an offhook
                        // that arrives before the two-second check fires, because its nextSequence
                        // makes that check stale. In that case no onCallStarted is sent.
                        if (pending) {
                            pending = false
                            listeners.toList().forEach { listener ->
                                listener.onCallStarted(lastNumber)
                            }
                        }
                    }

                    PhoneStateExtras.stateIdle -> {
                        nextSequence()
                        ringToggle = 0
                        if (pending) {
                            pending = false
                            listeners.toList().forEach { listener ->
                                listener.onCallEnded(context, lastNumber)
                            }
                        }
                        // Cleared after the callbacks, so the next call starts without a name.
                        lastNumber = ""
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every receiver instance shares one counter.
         */
        private var sequence: Long = 0
    }
}
