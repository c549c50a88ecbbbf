/*
 * Serves as one callback object for several listener types, casting target to whatever class each
 * callback needs and forwarding to it. For activity results and permission grants, kind picks the
 * target class. Kind 0 is a stress month fragment, kind 1 the home activity, and any other kind
 * the SpO2 month fragment. For grants, kind 2 is the QR scan activity and any other kind the
 * message setting fragment. The date, completion and item-child callbacks ignore kind. A target of
 * the wrong class for a callback ends in a ClassCastException at the cast.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.OnPermissionCallback
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.search.fragment.DeviceMsgSettingFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import java.io.Serializable
import picker.DateSetListener

/** Routes several callback types to their target, chosen by [kind]. */
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>, OnPermissionCallback, OnItemChildClickListener, DateSetListener,
    com.caltenex.y0.a_2 {
    /**
     * Kind 0 and the fallback branch run the same steps on different fragments. Only an OK result
     * is read, and the picked CalendarDay is taken from the returned intent. Its date then becomes
     * the fragment's currentDate and is passed on to reload the data.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as StressDetailsMonthFragment
                val activityResult = result as ActivityResult
                // A cancelled pick leaves currentDate and the shown data unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = activityResult.data
                    var serializable: Serializable? = null
                    if (data != null) {
                        serializable = androidx.compose.foundation.b_2.c(SelectMonthCalendarActivity.Companion, data)
                    }
                    val date = (serializable as CalendarDay).date
                    fragment.currentDate = date
                    fragment.refreshData(date)
                }
            }
            // Kind 1 passes the result on without checking its code, so any result-code test is
            // left to handleLaunchResult.
            1 -> HomeActivity.handleLaunchResult(target as HomeActivity, result as ActivityResult)
            else -> {
                // Every kind other than 0 and 1 ends up here.
                val fragment = target as Spo2DetailsMonthFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = activityResult.data
                    var serializable: Serializable? = null
                    if (data != null) {
                        serializable = androidx.compose.foundation.b_2.c(SelectMonthCalendarActivity.Companion, data)
                    }
                    val date = (serializable as CalendarDay).date
                    fragment.currentDate = date
                    fragment.refreshData(date)
                }
            }
        }
    }

    /**
     * The picked year, month and day go straight to the settings activity, whatever kind is.
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {
        WomanHealthSettingActivity.onPeriodCyclePicked(target as WomanHealthSettingActivity, year, month, day)
    }

    /**
     * Forwards the code to target no matter what kind is.
     */
    override fun onComplete(code: String) {
        (target as com.caltenex.c0.b_2).a(code)
    }

    override fun onGranted(
        permissions: MutableList<String?>,
        all: Boolean
    ) {
        // Kind 2 passes on the permission list and the all flag. Every other kind opens
        // notification access without reading either one.
        when (kind) {
            2 -> DeviceScanQrCodeActivity.onCameraPermissionResult(
                target as DeviceScanQrCodeActivity,
                permissions,
                all
            )
            else -> (target as DeviceMsgSettingFragment).openNotificationAccessSetting()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = target as MsgNotifyFragment
        val items = fragment.appItems
        // Clicks on child views that are not a CheckBox change nothing, not even the all switch.
        if (view !is CheckBox) return
        val checked = view.isChecked
        // getOrNull stops a position out of range from throwing, and the all switch is still
        // worked out again afterwards.
        val item = items.getOrNull(position)
        if (item != null) {
            item.switchOn = checked
            // An SMS app cannot stay on without SMS permission, so switching it on is undone at
            // once. For example, checking an SMS app while the permission is missing leaves
            // switchOn false.
            if (fragment.notificationSettingVm.isSmsApp(item) && checked && !fragment.notificationSettingVm.isSmsPermission()) {
                item.switchOn = false
            }
        }
        // The "all" switch is on while at least one app is switched on
        val anyChecked = items.any { it.switchOn }
        fragment.binding.switchAll.setChecked(anyChecked)
    }
}
