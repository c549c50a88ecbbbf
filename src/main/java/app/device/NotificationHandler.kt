/*
 * Declares notification handling: enabling, and a suspend permission request yielding an
 * IntentResult that may hold an IntentSender to launch. It also covers posting, updating and
 * removing notifications, alarm scheduling, lookup by id and tag, channel checks and a dialog, and
 * onNotificationPosted receives a StatusBarNotification as a listener gets it.
 */
package app.device

import android.app.Activity
import android.content.Intent
import android.service.notification.StatusBarNotification
import androidx.fragment.app.FragmentActivity

interface NotificationHandler {

    fun onCreate()
    fun setEnabled(enabled: Boolean)
    suspend fun requestPermission(activity: Activity): IntentResult?
    fun showNotification(title: String?, content: String?, source: String?)
    fun updateNotification(id: Long, notification: StatusBarNotification?)
    fun scheduleAlarm(feature: Long, exact: Boolean, tag: String?, action: String?)
    fun openNotification(activity: Activity?, intent: Intent?)
    fun hasNotification(id: Int, tag: String?): Boolean
    fun getLastNotification(): Pair<Int, StatusBarNotification>?
    fun removeNotification(text: String?)
    fun isChannelEnabled(format: String?): Boolean
    fun showDialog(activity: FragmentActivity?)
    fun cancelByTag(title: String?)
    fun onNotificationPosted(sbn: StatusBarNotification?)
}
