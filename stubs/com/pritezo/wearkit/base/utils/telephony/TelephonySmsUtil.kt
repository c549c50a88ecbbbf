// Stand-in for the FitCloud wearkit's phone helpers (vendor SDK, not served): end the ringing call, send
// an SMS, look a number up in the contacts and the call log; results are TelephonySmsResult codes.
package com.pritezo.wearkit.base.utils.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.CallLog
import android.provider.ContactsContract
import android.net.Uri
import android.telecom.TelecomManager
import android.telephony.SmsManager

object TelephonySmsUtil {

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun endCall(context: Context): Int = try {
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        if (Build.VERSION.SDK_INT >= 28 && telecom.endCall()) TelephonySmsResult.SUCCESS else TelephonySmsResult.FAIL_UNKNOWN
    } catch (e: SecurityException) {
        TelephonySmsResult.FAIL_NO_PERMISSION
    }

    /** [subscriptionId] null sends on the default subscription. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun sendSms(context: Context, subscriptionId: Int?, number: String, content: String): Int = try {
        val sms = if (subscriptionId == null) SmsManager.getDefault() else SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
        sms.sendMultipartTextMessage(number, null, sms.divideMessage(content), null, null)
        TelephonySmsResult.SUCCESS
    } catch (e: SecurityException) {
        TelephonySmsResult.FAIL_NO_PERMISSION
    } catch (e: Exception) {
        TelephonySmsResult.FAIL_UNKNOWN
    }

    @JvmStatic
    fun queryDisplayName(context: Context, phoneNumber: String?): String? {
        if (phoneNumber.isNullOrEmpty()) return null
        return try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** True when the call log holds a missed call from [phoneNumber] since [startTime]. */
    @JvmStatic
    fun isMissedCall(context: Context, startTime: Long, phoneNumber: String?): Boolean = try {
        context.contentResolver.query(
            CallLog.Calls.CONTENT_URI, arrayOf(CallLog.Calls.NUMBER),
            "${CallLog.Calls.TYPE} = ? AND ${CallLog.Calls.DATE} >= ?",
            arrayOf(CallLog.Calls.MISSED_TYPE.toString(), startTime.toString()), null
        )?.use { c ->
            var found = false
            while (!found && c.moveToNext()) found = phoneNumber == null || c.getString(0) == phoneNumber
            found
        } ?: false
    } catch (e: Exception) {
        false
    }
}
