/*
 * A singleton receiver that reacts to system clock and time-zone changes. `register` must be
 * called with a context before any broadcast arrives. Listeners are kept in a shared set through
 * `addCallback` and `removeCallback`, and each matching broadcast refreshes the shared time state
 * before notifying every registered listener.
 */
package com.caldatro.lib_common.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.ext.onSystemTimeChanged
import com.brarivia.lib_base.utils.TimeUtils

object TimeChangedBroadcastReceiver : BroadcastReceiver() {
    /**
     * Since this is a set, adding an equal callback twice keeps a single entry, so it is notified
     * only once.
     */
    val callbacks: MutableSet<TimeChangeCallback> = mutableSetOf()

    fun addCallback(callback: TimeChangeCallback) {
        callbacks.add(callback)
    }

    /**
     * 注册广播
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun register(context: Context) {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // From API 33, `RECEIVER_NOT_EXPORTED` limits delivery to system and same-app broadcasts.
        // Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                /* receiver = */ this,
                /* filter = */ filter,
                /* flags = */ Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(/* receiver = */ this, filter)
        }
        LogUtils.e("TimeChangedBroadcastReceiver", "动态注册广播监听")
    }

    fun removeCallback(callback: TimeChangeCallback) {
        if (callbacks.contains(callback)) {
            callbacks.remove(callback)
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored. For any other intent, `onSystemTimeChanged` and
        // `TimeUtils.refresh` run first, so callbacks observe the refreshed time state.
        intent?.let {
            onSystemTimeChanged()
            TimeUtils.refresh()
            // Only the two registered actions reach the callbacks, which are notified in the set's
            // iteration order.
            if (it.action == Intent.ACTION_TIME_CHANGED || it.action == Intent.ACTION_TIMEZONE_CHANGED) {
                for (callback in callbacks) {
                    callback.timeChange()
                }
                LogUtils.e("TimeChangedBroadcastReceiver", "收到广播 $callbacks")
            }
        }
    }
}
