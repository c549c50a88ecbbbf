/*
 * Watches call state on the device's phone lines and turns it into callbacks that subclasses
 * implement. `initialize()` registers one `InternalPhoneStateListener` for each active
 * subscription when READ_PHONE_STATE is granted. Otherwise, below API 31, it registers a single
 * listener on the default `TelephonyManager`. The listeners call back into `sendIncoming`,
 * `sendAnswered`, `sendReject`, `sendMissedCall` and `mediaExitSilentMode`. `hangUp()` can end the
 * call and reply by SMS to whichever number a listener holds as ringing. `release()` unregisters
 * every listener and clears both listener fields.
 */
package com.pritezo.wearkit.base.utils.telephony

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.SparseArray
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import logging.LogHolder

abstract class AbsTelephonyController(private val context: Context) {

    /**
     * Set only after registration finishes, so an attempt blocked by permission or ended by an
     * exception can be retried by calling `initialize()` again.
     */
    private var initialized: Boolean = false

    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Keyed by subscription id. It stays null when no active subscriptions were found or the
     * permission is missing.
     */
    private var subscriptionListeners: SparseArray<InternalPhoneStateListener>? = null

    /**
     * Used only when `subscriptionListeners` is null, so after `initialize()` at most one of the
     * two fields is non-null.
     */
    private var defaultListener: InternalPhoneStateListener? = null

    /**
     * Runs inside the base constructor, before subclass property initializers. Callbacks only
     * arrive later, from the listeners.
     */
    init {
        initialize()
    }

    fun initialize() {
        if (initialized) {
            return
        }
        try {
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED

            LogHolder.logger.setTag(TAG)
            LogHolder.logger.d("hasPermission:%b", hasPermission)

            //Build.VERSION_CODES.S: without the permission nothing is listened
            if (Build.VERSION.SDK_INT >= 31 && !hasPermission) {
                return
            }

            if (hasPermission) {
                //One listener per active subscription
                val subscriptionManager = context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                // This list can be null or empty, for example with no SIM inserted. In that case
                // the map is never created and the default listener is used.
                val subscriptions = subscriptionManager.activeSubscriptionInfoList
                LogHolder.logger.setTag(TAG)
                LogHolder.logger.d("subscriptions size:%d", subscriptions?.size ?: 0)
                if (!subscriptions.isNullOrEmpty()) {
                    val listeners = SparseArray<InternalPhoneStateListener>(subscriptions.size)
                    // Assigned before the loop, so if a registration throws partway through, the
                    // listeners added so far stay in the map and no default listener is created.
                    subscriptionListeners = listeners
                    subscriptions.forEach {
                        LogHolder.logger.setTag(TAG)
                        LogHolder.logger.d("subscription info:%s", it.toString())
                        // Registering on a manager bound to this subscription limits the listener
                        // to calls on that line.
                        val simTelephonyManager = telephonyManager.createForSubscriptionId(it.subscriptionId)
                        val listener = InternalPhoneStateListener(context, this)
                        listeners.put(it.subscriptionId, listener)
                        simTelephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                    }
                }
            }

            if (subscriptionListeners == null) {
                LogHolder.logger.setTag(TAG)
                LogHolder.logger.d("Use raw telephonyManager")
                val listener = InternalPhoneStateListener(context, this)
                defaultListener = listener
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }

            initialized = true
        } catch (e: Exception) {
            LogHolder.logger.setTag(TAG)
            LogHolder.logger.e(e)
        }
    }

    /**
     * Overrides must call super, or the listeners stay registered with the system.
     */
    @CallSuper
    open fun release() {
        subscriptionListeners?.let {
            for (i in 0 until it.size()) {
                val id = it.keyAt(i)
                // Each listener is unregistered on the manager for the same subscription id it was
                // registered with.
                telephonyManager.createForSubscriptionId(id)
                    .listen(it.valueAt(i), PhoneStateListener.LISTEN_NONE)
            }
        }
        subscriptionListeners = null
        defaultListener?.let {
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        defaultListener = null
    }

    abstract fun isTelephonyEnabled(context: Context): Boolean

    /**
     * A part that is not requested counts as SUCCESS. For example, `hangUp(false, "busy")` returns
     * `endCall` = SUCCESS and `sendSms` = whatever `sendSmsToRinging("busy")` returns.
     */
    fun hangUp(endCall: Boolean, sendSms: String?): HangUpResult {
        val endCallResult = if (!endCall) {
            TelephonySmsResult.SUCCESS
        } else {
            TelephonySmsUtil.endCall(context)
        }
        val sendSmsResult = if (sendSms.isNullOrEmpty()) {
            TelephonySmsResult.SUCCESS
        } else {
            sendSmsToRinging(sendSms)
        }
        return HangUpResult(endCallResult, sendSmsResult)
    }

    abstract fun mediaExitSilentMode()

    abstract fun sendIncoming(phoneNumber: String, displayName: String?)

    abstract fun sendAnswered(phoneNumber: String, displayName: String?)

    /**
     * Called when a ringing call ends without being answered.
     */
    abstract fun sendReject(phoneNumber: String, displayName: String?)

    abstract fun sendMissedCall(phoneNumber: String, displayName: String?)

    @TelephonySmsResult
    private fun sendSmsToRinging(content: String): Int {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            return TelephonySmsResult.FAIL_NO_PERMISSION
        }
        var result = TelephonySmsResult.FAIL_UNKNOWN
        // Example: with subscriptions 1 and 2 and only 2 ringing, exactly one SMS goes out, with
        // id 2.
        subscriptionListeners?.let {
            for (i in 0 until it.size()) {
                val id = it.keyAt(i)
                val listener = it.valueAt(i)
                LogHolder.logger.setTag(TAG)
                LogHolder.logger.d("send sms id:%d number:%s content:%s", id, listener.ringingPhoneNumber, content)
                listener.ringingPhoneNumber?.let { number ->
                    result = TelephonySmsUtil.sendSms(context, id, number, content)
                }
            }
        }
        defaultListener?.let {
            LogHolder.logger.setTag(TAG)
            LogHolder.logger.d("send sms id:def number:%s content:%s", it.ringingPhoneNumber, content)
            it.ringingPhoneNumber?.let { number ->
                result = TelephonySmsUtil.sendSms(context, null, number, content)
            }
        }
        return result
    }

    /**
     * Pairs the result codes of the two parts of `hangUp()`.
     */
    class HangUpResult(
        @TelephonySmsResult val endCall: Int,
        @TelephonySmsResult val sendSms: Int,
    )

    companion object {
        /**
         * Shared by the listener so that all telephony logs carry one tag.
         */
        const val TAG = "Telephony"
    }
}
