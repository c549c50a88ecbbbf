package analytics.pagetrack

import analytics.PageTrackManager
import android.app.Activity
import app.device.AuthPlatform

/**
 * Each platform callback forwards to one page-tracking event. With no tracker the call does
 * nothing. Any exception is printed and swallowed, so tracking never fails the calling Activity.
 */
class PageTrackerImpl : AuthPlatform
{
    // Forwards the entry count and exit time as a page stay duration.
    override fun authorize(context: Activity, menuId: String?, entryCount: Long, exitTime: Long)
    {
        try
        {
            PageTrackManager.getInstance().getTracker()?.onPageStayDuration(context, menuId, entryCount, exitTime)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // Maps to page resume; logout maps to pause, share to start, and revoke to end.
    override fun login(context: Activity, menuId: String?)
    {
        try
        {
            PageTrackManager.getInstance().getTracker()?.onPageResume(context, menuId)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun logout(context: Activity, menuId: String?)
    {
        try
        {
            PageTrackManager.getInstance().getTracker()?.onPagePause(context, menuId)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun share(context: Activity, menuId: String?)
    {
        try
        {
            PageTrackManager.getInstance().getTracker()?.onPageStart(context, menuId)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun revoke(context: Activity, menuId: String?)
    {
        try
        {
            PageTrackManager.getInstance().getTracker()?.onPageEnd(context, menuId)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
