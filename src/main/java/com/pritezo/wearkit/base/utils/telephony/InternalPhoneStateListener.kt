/*
 * Follows one line's call through the legacy `PhoneStateListener` callbacks. RINGING records the
 * number, display name and start time, then reports the incoming call once. A later OFFHOOK
 * reports the call as answered. A later IDLE reports it as rejected and schedules a delayed
 * missed-call check. Both OFFHOOK and IDLE then clear the stored call. The controller also reads
 * `ringingPhoneNumber` to reply by SMS.
 */
package com.pritezo.wearkit.base.utils.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import logging.LogHolder
import java.util.concurrent.TimeUnit

internal class InternalPhoneStateListener(
    private val context: Context,
    private val telephonyController: AbsTelephonyController,
) : PhoneStateListener() {

    /**
     * Number of the incoming call that is ringing or in progress, null otherwise.
     */
    var ringingPhoneNumber: String? = null
    /**
     * Looked up once, when ringing starts.
     */
    private var displayName: String? = null
    /**
     * Wall-clock milliseconds when ringing began, handed to the missed-call check.
     */
    private var ringingStartTime: Long = 0

    @Deprecated("Deprecated in Java")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)

        LogHolder.logger.setTag(AbsTelephonyController.TAG)
        LogHolder.logger.d("onCallStateChanged state:%d phoneNumber:%s", state, phoneNumber)
        // Only the IDLE and OFFHOOK branches that get past their early return reach the clearing
        // at the bottom.
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                //Incoming call rejected
                telephonyController.mediaExitSilentMode()
                // An answered call was already cleared on OFFHOOK, so ending it stops here and
                // sends no reject.
                if (ringingPhoneNumber.isNullOrEmpty()) {
                    return
                }
                LogHolder.logger.setTag(AbsTelephonyController.TAG)
                LogHolder.logger.d("rejected:%s", ringingPhoneNumber)
                ringingPhoneNumber?.let {
                    telephonyController.sendReject(it, displayName)
                    handleMissedCall(ringingStartTime, it, displayName)
                }
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                // When telephony is disabled no number is stored, so the OFFHOOK and IDLE that
                // follow stay silent too.
                if (!telephonyController.isTelephonyEnabled(context)) {
                    return
                }
                // Repeated RINGING callbacks for a call already tracked, and those with a null or
                // empty number, are ignored, so `sendIncoming` fires once per call.
                if (!phoneNumber.isNullOrEmpty() && ringingPhoneNumber.isNullOrEmpty()) {
                    LogHolder.logger.setTag(AbsTelephonyController.TAG)
                    LogHolder.logger.d("incoming:%s", phoneNumber)
                    ringingPhoneNumber = phoneNumber
                    displayName = TelephonySmsUtil.queryDisplayName(context, phoneNumber)
                    ringingStartTime = System.currentTimeMillis()
                    ringingPhoneNumber?.let {
                        telephonyController.sendIncoming(phoneNumber = it, displayName = displayName)
                    }
                }
                // Returning here skips the clearing, so the call survives until OFFHOOK or IDLE.
                return
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                //Only a call that rang before counts as answered
                if (ringingPhoneNumber.isNullOrEmpty()) {
                    return
                }
                LogHolder.logger.setTag(AbsTelephonyController.TAG)
                LogHolder.logger.d("answered:%s", ringingPhoneNumber)
                ringingPhoneNumber?.let {
                    telephonyController.sendAnswered(phoneNumber = it, displayName = displayName)
                }
            }
            else -> return
        }

        // Clearing here means each ringing call is reported as answered or as rejected, never
        // both.
        ringingPhoneNumber = null
        displayName = null
    }

    @SuppressLint("CheckResult")
    private fun handleMissedCall(
        startTime: Long,
        phoneNumber: String,
        displayName: String?,
    ) {
        // Values are passed as arguments because the fields are cleared before the 3-second timer
        // fires. The check then runs on the main thread.
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //Check whether the ended call counts as missed
                if (TelephonySmsUtil.isMissedCall(context, startTime, phoneNumber)) {
                    telephonyController.sendMissedCall(phoneNumber, displayName)
                }
            }, {
                LogHolder.logger.setTag(AbsTelephonyController.TAG)
                LogHolder.logger.e(it)
            })
    }

    companion object {
        /**
         * Alias for the controller's tag, so the logs of both classes match.
         */
        const val TAG = AbsTelephonyController.TAG
    }
}
