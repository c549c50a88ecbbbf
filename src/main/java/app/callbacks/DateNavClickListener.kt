/*
 * Routes a click to one screen action picked by the code fixed at construction, with the target
 * cast to the type that branch expects. A target of any other type throws ClassCastException at
 * click time. Any code not listed closes the target as a VerificationCodeActivity.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.kizitonwose.calendar.core.DayPosition
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingFragment
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDayViewHolder
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.lib_base.utils.AppGlobals

class DateNavClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (action) {
            4 -> (target as DarkModeSettingActivity).onDarkModeClick(v)
            5 -> {
                val fragment = target as TargetSettingFragment
                // Opens the system screen that grants this app's package permission to draw over
                // other apps, addressed by a "package:" URI.
                val intent = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + fragment.requireContext().packageName)
                )
                // The result comes back to the fragment tagged with request code 199.
                fragment.requireActivity().startActivityFromFragment(fragment, intent, 199)
                // The flag is cleared as soon as the settings screen is launched, whatever the
                // user then chooses there.
                fragment.isSportEnabled = false
            }
            9 -> (target as DeviceFragment).startDialActivity()
            15 -> {
                val holder = target as WomanHealthDayViewHolder
                // Only days of the shown month react to clicks
                if (holder.day?.position == DayPosition.MonthDate) {
                    // With no dispatcher set, nothing is called, but the log line below still
                    // runs.
                    holder.iViewActionDispatcher?.invoke(holder.day)
                    // day is non-null here because the null-safe position check only matches when
                    // a day exists.
                    LogUtils.d(
                        AppGlobals.getTag(holder),
                        "\u70b9\u51fb\u4e86\u65e5\u671f\u65f6\u95f4 " + holder.day!!.date.year + "    " +
                            holder.day!!.date.monthValue
                    )
                }
            }
            16 -> (target as WomanHealthPeriodSettingActivity).onLengthConfirmClick(v)
            else -> (target as VerificationCodeActivity).finish()
        }
    }
}
