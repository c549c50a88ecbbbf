package app.callbacks

import android.view.View
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingFragment
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_login.view.activity.VerificationCodeActivity

/**
 * Same dispatch pattern as the other click listeners, with its own action numbering. A wrong
 * `target` type throws ClassCastException on click.
 */
class ActionDispatchClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (action) {
            4 -> (target as TargetSettingFragment).requestPermissionAndStart()
            10 -> TestBleTaskActivity.openLongSitReminder(target as TestBleTaskActivity, v)
            12 -> (target as DeviceFragment).startDialActivity()
            15 -> {
                val picker = (target as WeightDetailsDayFragment).pickerView
                // With no picker, the click does nothing. Confirming reports the wheels' indexes, then closes.
                picker?.returnData()
                picker?.dismiss()
            }
            else -> VerificationCodeActivity.onHelpClick(target as VerificationCodeActivity, v)
        }
    }
}
