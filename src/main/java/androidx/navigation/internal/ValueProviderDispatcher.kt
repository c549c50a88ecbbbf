/*
 * Produces a value with no argument, chosen by id: ids 0, 1, 4 and 5 delegate to other code, 6
 * builds a date formatter and 7 reads the stored domain list. Ids 2, 3, 8 and any other id return
 * Unit. The formatter and domain list are rebuilt on each call rather than cached.
 */
package androidx.navigation.internal

import androidx.room.TriggerBasedInvalidationTracker

import app.context.AppContextHolder
import app.function.ZeroArgFunction

import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

import java.time.format.DateTimeFormatter

/** Supplies one of several values, chosen by [id]. */
class ValueProviderDispatcher(private val id: Int) : ZeroArgFunction {

    private fun backStackEntryValue(
    ): Any? {
        return NavBackStackEntryImpl.b()
    }

    private fun invalidationTrackerValue(
    ): Any? {
        return TriggerBasedInvalidationTracker.b()
    }

    private fun homeTabIcons(
    ): Any? {
        return HomeActivity.getUnclickTabIcons()
    }

    private fun recordDateFormatter(
    ): Any? {
        // The pattern comes from a string resource read through the app context, so that context
        // must be set before this branch runs.
        return DateTimeFormatter.ofPattern(AppContextHolder.sContext.getString(R.string.home_yyyyMMDD))
    }

    override fun invoke(): Any? {
        when(id) {
            0 -> return backStackEntryValue()
            1 -> return invalidationTrackerValue()
            2 -> return Unit
            3 -> return Unit
            4 -> return homeTabIcons()
            5 -> return com.caldatro.module_device.setting.activity.AddElectCardBlueActivity.createCameraPermissionInterceptor2()
            6 -> return recordDateFormatter()
            7 -> return domainList()
            8 -> return Unit
            else -> return Unit
        }
    }

    /** Stored domain list, or an empty one when nothing is stored. */
    private fun domainList(
    ): AppDomainList {
        // decodeParcelable yields null when the key has no stored value, which triggers the empty
        // fallback.
        return CommonUtils.mmkv.decodeParcelable("country_domain_list", AppDomainList::class.java)
            ?: AppDomainList(emptyList())
    }

}
