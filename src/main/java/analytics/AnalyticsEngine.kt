package analytics

import android.content.Context

/**
 * An analytics backend (Firebase, Umeng): page lifecycle events keyed by the page's package name.
 */
abstract class AnalyticsEngine {
    abstract fun initEngine(context: Context)
    abstract fun onPageStart(context: Context, packageName: String)
    abstract fun onPageEnd(context: Context, packageName: String)
    abstract fun onPageResume(context: Context, packageName: String)
    abstract fun onPagePause(context: Context, packageName: String)
    abstract fun onPageStayDuration(context: Context, packageName: String, enterTime: Long, exitTime: Long)
}
