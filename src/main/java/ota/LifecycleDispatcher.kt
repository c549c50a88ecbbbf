/*
 * Routes one-argument callbacks to screens and data sources, with type choosing the branch and
 * target and arg cast to the types that branch expects. Branches 3, 4, 6, 8 and 10 and the default
 * return whatever their call or computation yields, and the others perform a side effect and
 * return Unit. A type that does not match its target or arg throws ClassCastException.
 */
package ota

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.g_2
import androidx.sqlite.SQLiteConnection
import app.calendar2.WeekData
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.lib_room.dao.ClockCityDao_Impl
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.fragment.DeviceBindInitFragment
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.bean.UpdateState
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.observer.StateLiveData
import kotlin.jvm.internal.Ref

class LifecycleDispatcher(val target: Any?, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                val ref = target as Ref.FloatRef
                val value = arg as Float?
                if (value == null || ref.element != value) {
                    ref.element = value!!
                }
                Log.e("sendStartFirmwareUpgrade", "" + value)
                Unit
            }
            1 -> {
                val fragment = target as MineFragment
                val visible = arg as Boolean
                // INVISIBLE keeps the badge's layout space when it is hidden.
                fragment.binding.badgeView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                Unit
            }
            2 -> {
                val model = target as BindPhoneViewModel
                model.bindResult.value = arg as ApiLsResponse<Any?>
                Unit
            }
            // Target is the string to match and arg the open connection, and the query result is
            // returned to the caller.
            3 -> ClockCityDao_Impl.queryClockCityByStartingName(target as String, arg as SQLiteConnection)
            4 -> DeviceBindActivity.onBindNonSupportFlagTrue(target as DeviceBindActivity, arg as Boolean?)
            5 -> {
                val insignificantBindingType: Fragment = target as DeviceBindInitFragment
                val failed = arg as Boolean
                val tText: String
                // true shows the sync-failure text and false the network-error text, and both
                // paths then show a toast and finish the host activity.
                if (failed) {
                    tText = insignificantBindingType.getString(R.string.device_sync_fail)
                } else {
                    tText = insignificantBindingType.getString(R.string.net_error)
                }
                showToastWithDuration(tText, true)
                insignificantBindingType.requireActivity().finish()
                Unit
            }
            6 -> AddMusicActivity.onUpdateStateChanged(target as AddMusicActivity, arg as UpdateState)
            7 -> {
                val fragment = target as HomeFragment
                fragment.updateWelcomeText()
                Unit
            }
            8 -> WomanHealthDetailsActivity.onCalendarDayClick(target as WomanHealthDetailsActivity, arg as CalendarDay)
            9 -> {
                val fragment = target as SleepDetailsDayFragment
                val callbacks = arg as StateLiveData.Callbacks
                // Overwrites any success callback already set on these callbacks.
                callbacks.onSuccess = g_2(fragment, 11)
                Unit
            }
            10 -> ResetPsdActivity.handleResetResult(target as ResetPsdActivity, arg as String)
            else -> {
                val adapter = target as WeekCalendarAdapter
                val offset = arg as Int
                val startDate = adapter.k.a
                val desiredStartDate = adapter.i
                val desiredEndDate = adapter.j
                // Offset counts whole weeks from the start date, so offset 3 gives the start date
                // plus 21 days, and the week is built within the desired start and end dates.
                val date = startDate.plusWeeks(offset.toLong())
                WeekData(date, desiredStartDate, desiredEndDate).week
            }
        }
    }
}
