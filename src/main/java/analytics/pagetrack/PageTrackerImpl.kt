/*
 * Forwards page lifecycle events from the AuthPlatform callbacks to the IAnalyticsProvider that
 * ServiceModule returns: authorize reports stay duration, login a resume, logout a pause, share a
 * start and revoke an end. Every method looks the provider up again on each call and the class
 * keeps no state, so the calls can come in any order.
 */
package analytics.pagetrack

import com.caldatro.lib_service.IAnalyticsProvider
import com.caldatro.lib_service.ServiceModule
import android.app.Activity
import app.device.AuthPlatform

class PageTrackerImpl : AuthPlatform
{
    override fun authorize(context: Activity, menuId: String?, entryCount: Long, exitTime: Long)
    {
        try
        {
            // When no provider is registered, the safe call skips reporting, and a null menuId is
            // reported as an empty string.
            ServiceModule.getProvider(IAnalyticsProvider::class.java)?.onPageStayDuration(context, menuId.orEmpty(), entryCount, exitTime)
        }catch (e: Exception)
        {
            // An Exception from the lookup or the report is printed and not rethrown, so the
            // calling Activity carries on.
            e.printStackTrace()
        }
    }

    override fun login(context: Activity, menuId: String?)
    {
        try
        {
            ServiceModule.getProvider(IAnalyticsProvider::class.java)?.onPageResume(context, menuId.orEmpty())
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun logout(context: Activity, menuId: String?)
    {
        try
        {
            ServiceModule.getProvider(IAnalyticsProvider::class.java)?.onPagePause(context, menuId.orEmpty())
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun share(context: Activity, menuId: String?)
    {
        try
        {
            ServiceModule.getProvider(IAnalyticsProvider::class.java)?.onPageStart(context, menuId.orEmpty())
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun revoke(context: Activity, menuId: String?)
    {
        try
        {
            ServiceModule.getProvider(IAnalyticsProvider::class.java)?.onPageEnd(context, menuId.orEmpty())
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
