/*
 * Singleton broadcast receiver that rebuilds the shared date formatters and notifies
 * HomeRefreshCallback listeners when the clock or time zone changes. Listeners are added directly
 * to the public set and removed with removeListener.
 */
package com.caldatro.lib_common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog
import com.brarivia.lib_base.ext.dateTimeFormat
import com.brarivia.lib_base.ext.timeFormat
import com.brarivia.lib_base.utils.DateFormatUtils
import com.brarivia.lib_base.utils.MapThreadLocal
import java.text.SimpleDateFormat
import java.util.Locale

object TimeChangeReceiver : BroadcastReceiver() {
    /**
     * The set keeps insertion order and holds no duplicates, so each listener is notified once, in
     * the order it was added.
     */
    val listeners = LinkedHashSet<HomeRefreshCallback>()

    fun removeListener(listener: HomeRefreshCallback) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // 重建日期格式缓存
        dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        DateFormatUtils.formatCache = MapThreadLocal() as ThreadLocal<Map<String, SimpleDateFormat>>
        if (intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED ) {
            // A listener must not add itself to or remove itself from the set inside onTimeChange,
            // because changing the set during forEach throws ConcurrentModificationException.
            listeners.forEach { it.onTimeChange() }
            BleLog.e("TimeChangedBroadcastReceiver 收到广播 ${listeners.size}")
        }
    }
}
