/*
 * Turns phone-state broadcasts into incoming, answered and missed-or-rejected callbacks for the
 * registered listeners. A ringing state stores the number and resolved caller name and marks a
 * call pending. The next off-hook or idle state reports that pending call and clears the flag.
 * When call-log permission is held, ringing broadcasts are taken in pairs: the first defers its
 * report by two seconds, and the second reports at once. Every state change increments a sequence
 * counter, so a deferred report that a newer change overtakes does nothing.
 */
package com.caldatro.haylou.utils.receiver

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import androidx.core.content.ContextCompat
import org.jetbrains.annotations.VisibleForTesting

class CallStateReceiver(
    private val context: Context,
    private val contactNameProvider: ContactNameProvider,
    private val telephonyManagerConstants: TelephonyManagerConstants,
    private val handler: Handler
) : BroadcastReceiver(){
    /**
     * Callbacks get the resolved name and the number, with an empty string when no number is
     * known.
     */
    interface CallStateListener {
        fun onIncomingCall(caller: String, phoneNumber: String)
        fun onCallAnswered(caller: String, phoneNumber: String)
        fun onCallMissedOrRejected(context: Context, caller: String, phoneNumber: String)
    }

    private val listeners = mutableSetOf<CallStateListener>()

    /**
     * Set by a ringing report and cleared by the next off-hook or idle state; only while it is set
     * do the answered or missed callbacks fire.
     */
    private var incomingPending = false
    /**
     * Alternates 0 and 1 across paired ringing broadcasts; off-hook and idle reset it to 0.
     */
    private var ringParity = 0
    private var incomingNumber: String? = null
    private var callerName = ""

    @SuppressLint("WrongConstant")
    fun addListener(listener: CallStateListener) {
        // The receiver registers itself only for the first listener, so adding more listeners
        // doesn't register it twice.
        if (listeners.isEmpty()) {
            val callFilter = IntentFilter(telephonyManagerConstants.actionPhoneStateChanged)
            ContextCompat.registerReceiver(context, this, callFilter, ContextCompat.RECEIVER_EXPORTED)
        }
        listeners.add(listener)
    }

    @VisibleForTesting
    fun hasCallLogPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun notifyListeners(notify: (CallStateListener) -> Unit) {
        // Iterates a snapshot, so a listener that adds listeners during a callback doesn't disturb
        // the loop.
        listeners.toList().forEach { notify(it) }
    }

    @Synchronized
    private fun incrementCallSequence() {
        ++callSequence
    }

    @Synchronized
    private fun handleIncomingNumber(incomingNumber: String?, delayedRingBroadcastNum: Long? = null) {
        // A deferred call carries the counter value from when it was posted; any state change
        // since then makes it return without notifying.
        if (delayedRingBroadcastNum != null && delayedRingBroadcastNum != callSequence) return

        incomingPending = true
        this.incomingNumber = incomingNumber
        callerName = if (incomingNumber.isNullOrEmpty()) {
            ""
        } else {
            // Falls back to the raw number when the contact lookup returns empty.
            contactNameProvider.get(incomingNumber).ifEmpty { incomingNumber }
        }

        notifyListeners { it.onIncomingCall(callerName, incomingNumber ?: "") }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != telephonyManagerConstants.actionPhoneStateChanged) return

        var phoneNumber: String? = null
        when (intent.getStringExtra(telephonyManagerConstants.extraState)) {
            telephonyManagerConstants.extraStateRinging -> {
                incrementCallSequence()
                phoneNumber = intent.getStringExtra(telephonyManagerConstants.extraIncomingNumber)
                var doHandle = true
                if (hasCallLogPermission()) {
                    // The first broadcast of a pair drops the previous call's number; the second
                    // keeps the stored number unless it is empty.
                    if (ringParity == 0) incomingNumber = null
                    if (incomingNumber.isNullOrEmpty()) incomingNumber = phoneNumber

                    // Example: parity 0 becomes 1 on the first broadcast, which defers; the second
                    // turns it back to 0 and reports at once, and its counter increment cancels
                    // the deferred report.
                    ringParity = (ringParity + 1) % 2
                    if (ringParity == 0) {
                        phoneNumber = incomingNumber
                    } else {
                        doHandle = false

                        val callSeq = callSequence  // the delayed call is ignored once a newer state change arrives
                        // The lambda reads incomingNumber when it runs, not when it is posted.
                        handler.postDelayed({ handleIncomingNumber(incomingNumber, callSeq) }, 2000)
                    }
                }
                // Without call-log permission, every ringing broadcast reports immediately.
                if (doHandle) handleIncomingNumber(phoneNumber)
            }
            telephonyManagerConstants.extraStateOffhook -> {
                incrementCallSequence()
                ringParity = 0
                if (incomingPending) {
                    incomingPending = false
                    notifyListeners { it.onCallAnswered(callerName, incomingNumber ?: "") }
                }
            }
            telephonyManagerConstants.extraStateIdle -> {
                incrementCallSequence()
                ringParity = 0
                if (incomingPending) {
                    incomingPending = false
                    notifyListeners { it.onCallMissedOrRejected(context, callerName, incomingNumber ?: "") }
                }
                callerName = ""
            }
        }
    }


    companion object {
        /**
         * Kept in the companion object, so every receiver instance shares this counter.
         */
        private var callSequence = 0L
    }
}
