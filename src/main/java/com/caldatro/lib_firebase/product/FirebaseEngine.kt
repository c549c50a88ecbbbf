/*
 * Sends page lifecycle and stay-time events to Firebase Analytics. The analytics instance is not
 * created in initEngine but on the first page callback, and every later callback reuses it. Start,
 * resume, pause and end all log the same page_event name and differ only in which parameter key
 * carries the package name. Each also adds a current_date timestamp in milliseconds.
 */
package com.caldatro.lib_firebase.product

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.annotation.Keep
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AnalyticsEngine

@Keep
class FirebaseEngine : AnalyticsEngine() {

    /**
     * Set lazily by initFirebase from whichever page callback runs first; every callback checks
     * isInitialized before using it.
     */
    private lateinit var fAnalytics: FirebaseAnalytics

    companion object {
        private const val TAG = "FirebaseEngine"
    }

    @SuppressLint("MissingPermission")
    private fun initFirebase(context: Context) {
        // Uses the application context, so the held instance is not tied to the calling screen's
        // context.
        fAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    override fun initEngine(context: Context) {
        // Only logs; analytics setup is deferred to the page callbacks.
        LogUtils.e(TAG, "initEngine ==== ")
    }

    override fun onPageEnd(context: Context, packageName: String) {
        if (!::fAnalytics.isInitialized) {
            initFirebase(context)
        }
        val eventParams = bundleOf("on_page_end" to packageName)
        eventParams.putLong("current_date", System.currentTimeMillis())
        fAnalytics.logEvent("page_event", eventParams)
    }

    override fun onPagePause(context: Context, packageName: String) {
        if (!::fAnalytics.isInitialized) {
            initFirebase(context)
        }
        val eventParams = bundleOf("on_page_pause" to packageName)
        eventParams.putLong("current_date", System.currentTimeMillis())
        fAnalytics.logEvent("page_event", eventParams)
    }

    override fun onPageResume(context: Context, packageName: String) {
        LogUtils.e(TAG, "onPageResume =====  $packageName")
        if (!::fAnalytics.isInitialized) {
            initFirebase(context)
        }
        val eventParams = bundleOf("on_page_resume" to packageName)
        eventParams.putLong("current_date", System.currentTimeMillis())
        fAnalytics.logEvent("page_event", eventParams)


    }

    override fun onPageStart(context: Context, packageName: String) {
        LogUtils.e(TAG, "onPageStart =====  $packageName")
        if (!::fAnalytics.isInitialized) {
            initFirebase(context)
        }
        val eventParams = bundleOf("on_page_start" to packageName)
        eventParams.putLong("current_date", System.currentTimeMillis())
        fAnalytics.logEvent("page_event", eventParams)
    }

    override fun onPageStayDuration(context: Context, packageName: String, enterTime: Long, exitTime: Long) {
        // A zero enter or exit time skips the event entirely, before any setup runs.
        if (enterTime == 0L || exitTime == 0L) return
        if (!::fAnalytics.isInitialized) {
            initFirebase(context)
        }
        // Difference in the callers' time units; for example, enter 1000 and exit 4000 give 3000.
        val delta = exitTime - enterTime
        val eventParams = Bundle()
        eventParams.putString("stay_view_param", packageName)
        eventParams.putLong("stay_enter_time_param", enterTime)
        eventParams.putLong("stay_exit_time_param", exitTime)
        eventParams.putLong("stay_time_param", delta)
        fAnalytics.logEvent("stay_duration_event", eventParams)


    }

}
