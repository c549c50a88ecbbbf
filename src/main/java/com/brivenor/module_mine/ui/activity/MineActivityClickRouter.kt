/*
 * Dispatches clicks by an integer code to one of several screen handlers, casting an untyped
 * target to the class that code expects. A target of the wrong class throws ClassCastException
 * only when the view is clicked. Most codes forward the target and the clicked view to a static
 * handler, while codes 7 to 9 open a screen or act on a calendar view directly. Any code above 11
 * or below 0 goes to the ResetPsdActivity handler.
 */
package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.kizitonwose.calendar.view.CalendarView
import com.caldatro.hayloufun.sport.test.TestCmdActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.fragment.DeviceLabFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.setting.fragment.PhoneSetFragment
import com.caldatro.module_home.databinding.DialogSelectMonthWomanCalendarBinding
import com.caldatro.module_home.v2.calendar.SelectMonthWomanCalendarFragment
import com.caldatro.module_home.v2.weight.WeightDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.hayloufun.R

class MineActivityClickRouter(
    val target: Any,
    val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionCode) {
            0 -> PersonalInfoActivity.handleInfoItemClick(target as PersonalInfoActivity, view)
            1 -> TestCmdActivity.uploadSportData(target as TestCmdActivity, view)
            2 -> SportSettingActivity.openBgSettingWithoutDevice(target as SportSettingActivity, view)
            3 -> SportShareEditActivity.onSelectPhotoClick(target as SportShareEditActivity, view)
            4 -> WebViewActivity.forwardBackClick(target as WebViewActivity, view)
            5 -> DeviceConfigActivity.onDeviceSettingClick(target as DeviceConfigActivity, view)
            6 -> DeviceOtaActivity.onRetryClick(target as DeviceOtaActivity, view)
            7 -> {
                val fragment: Fragment = target as DeviceLabFragment
                val context: Context = fragment.requireContext()
                // canonicalName gives the fully qualified class name, and HostActivity.start
                // receives it together with a localized title read from the fragment's resources.
                val canonicalName = PhoneSetFragment::class.java.canonicalName
                val title = fragment.getString(R.string.device_photo_set)
                HostActivity.start(context, canonicalName, title)
            }
            8 -> {
                val fragment: Fragment = target as MsgNotifyFragment
                val activity: Activity = fragment.requireActivity()
                // The quick-reply screen is opened with an explicit intent through the host
                // activity, and requireActivity throws if the fragment is not attached.
                activity.startActivity(Intent(activity, DeviceAppQuickReplyActivity::class.java))
            }
            9 -> {
                val fragment = target as SelectMonthWomanCalendarFragment
                // binding!! throws NullPointerException when the binding is null, so this branch
                // depends on the dialog's view still existing at click time.
                val calendarView =
                    (fragment.binding!! as DialogSelectMonthWomanCalendarBinding).calendarView
                CalendarView.l(calendarView, fragment.today)
            }
            10 -> WeightDetailsActivity.showMorePop(target as WeightDetailsActivity, view)
            11 -> WomanHealthSettingActivity.onPeriodLengthDialogConfirm(target as WomanHealthSettingActivity, view)
            else -> ResetPsdActivity.onSendSmsClick(target as ResetPsdActivity, view)
        }
    }
}
