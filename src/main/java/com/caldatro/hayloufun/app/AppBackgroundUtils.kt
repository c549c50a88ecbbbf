/*
 * Tracks whether the app has any started activity and whether the screen is on, and reports both
 * through the single stored ForegroundCallback. init registers this object for activity lifecycle
 * events and for screen on/off broadcasts, and only then stores the callback; events arriving
 * before that find a null callback and are dropped. Activity start and stop events change a shared
 * counter, and each one reschedules a single delayed check on the main looper. As a result, a
 * quick switch between activities that briefly drops the count to zero reports nothing. Screen
 * broadcasts reach the callback at once, without delay.
 */
package com.caldatro.hayloufun.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

object AppBackgroundUtils : BroadcastReceiver(), ActivityLifecycleCallbacks {

    /**
     * Number of activities started but not yet stopped. It rises in onActivityStarted and falls in
     * onActivityStopped, and it is read only by the delayed check.
     */
    private var foregroundActivityCount = 0

    /**
     * Last state reported to the callback. Only the delayed check changes it, so each real
     * transition is reported once, not once per activity event.
     */
    private var isForeground = false

    private val sMainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    interface ForegroundCallback {
        //isBackground 如果为true ，则表示app处于后台。
        fun onForegroundChanged(isBackground: Boolean)

        //locked = true 表示息屏
        fun onLockScreenChanged(locked: Boolean)
    }

    /**
     * Stays null until init runs, so every report before that is skipped by the safe calls.
     */
    private var mAppBackgroundCallback: ForegroundCallback? = null

    @SuppressLint("WrongConstant")
    fun init(context: Application, appBackgroundCallback: ForegroundCallback) {
        context.registerActivityLifecycleCallbacks(this)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // The receiver is registered on the Application context with the exported flag, and is
        // never unregistered here.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED)
        mAppBackgroundCallback = appBackgroundCallback
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundActivityCount++
        post(1000)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        foregroundActivityCount--
        post(1000)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Converts "started" into the callback's isBackground meaning. For example, start = true is
     * reported as onForegroundChanged(false).
     */
    private fun onAppForegroundStateChanged(start: Boolean) {
        if (start) {
            mAppBackgroundCallback?.onForegroundChanged(false)
        } else {
            mAppBackgroundCallback?.onForegroundChanged(true)
        }
    }

    private fun onLockScreen(locked: Boolean) {
        mAppBackgroundCallback?.onLockScreenChanged(locked)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> onLockScreen(false)
            Intent.ACTION_SCREEN_OFF -> onLockScreen(true)
        }
    }

    /**
     * Removing the pending runnable before posting keeps at most one check queued. For example, a
     * stop at 0 ms and a start at 300 ms leave a single check at 1300 ms, which sees a count of 1
     * and reports no change.
     */
    fun post(delayedTime: Long) {
        sMainHandler.removeCallbacks(runnable)
        sMainHandler.postDelayed(runnable, delayedTime)
    }

    // 延迟检查前后台状态，只在状态真正变化时回调
    private val runnable: Runnable = Runnable {
        // Reports only when the counter disagrees with the last reported state. A count above zero
        // means foreground, and a count of exactly zero means background.
        if (!isForeground && foregroundActivityCount > 0) {
            isForeground = true
            onAppForegroundStateChanged(true)
        } else if (isForeground && foregroundActivityCount == 0) {
            isForeground = false
            onAppForegroundStateChanged(false)
        }
    }

}
