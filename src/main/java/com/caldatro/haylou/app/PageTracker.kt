/*
 * Reports activity page events to the AuthPlatform service registered in AppRegistry. Each page is
 * named by BaseActivity.pointName() or else by its class name, and the span from ON_CREATE to
 * ON_PAUSE is timed through the shared startTime.
 */
package com.caldatro.haylou.app

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.device.AppRegistry
import app.device.AuthPlatform
import com.brarivia.lib_base.ui.BaseActivity

class PageTracker {

    private var analytics: AuthPlatform? = null

    var startTime: Long = 0L

    /**
     * Caches the looked-up service; a null result is not cached, so the lookup repeats on the next
     * call.
     */
    fun getAnalytics(): AuthPlatform? {
        analytics?.let {
            return it
        }
        analytics = (AppRegistry.getServiceByClass(AuthPlatform::class.java) as AuthPlatform?)
        return analytics
    }

    fun recordLifecycle(activity: Activity, state: Lifecycle.Event) {
        val pageName = activity::class.java.simpleName.let {
            if (activity is BaseActivity) {
                activity.pointName()
            } else {
                it
            }
        }

        when (state) {
            Lifecycle.Event.ON_CREATE -> {
                startTime = System.currentTimeMillis()
            }

            Lifecycle.Event.ON_START -> {
                getAnalytics()?.share(activity, pageName)
            }

            Lifecycle.Event.ON_RESUME -> {
                getAnalytics()?.login(activity, pageName)
            }

            // The pause report carries the creation time and the current time, then startTime is
            // reset to 0.
            Lifecycle.Event.ON_PAUSE -> {
                getAnalytics()?.logout(activity, pageName)
                getAnalytics()?.revoke(activity, pageName)
                getAnalytics()?.authorize(activity, pageName, startTime, System.currentTimeMillis())
                startTime = 0L
            }

            else -> {

            }
        }
    }
}
