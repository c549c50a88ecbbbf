/*
 * Records the last activity created or resumed as foregroundActivity, and clears it when that same
 * activity is destroyed. It sees lifecycle events only after being registered as the application's
 * callbacks; getInstance returns the single instance.
 */
package toast

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activity in front, so that a toast can be shown in its window.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    var foregroundActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        foregroundActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check matters: if an older activity is destroyed after a newer one has
        // resumed, the newer one must stay recorded.
        if (foregroundActivity === activity) foregroundActivity = null
    }

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
