package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.brivenor.module_mine.ui.v2.DarkModeTipsDialog
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.util.ext.putValue
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment

/**
 * One listener class serves many screens. The id picks the branch, and target must be an instance
 * of the type that branch casts to, or onClick throws ClassCastException. Any id outside 0..24
 * goes to the load-more module.
 */
class ClickListener(@JvmField val target: Any, @JvmField val id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (id) {
            1 -> {
                val dialog = target as DarkModeTipsDialog
                dialog.startActivity(Intent(dialog.requireContext(), DarkModeSettingActivity::class.java))
                dialog.dismiss()
            }
            3 -> {
                val fragment = target as TargetSettingCalFragment
                // The raw field text is stored in preferences before selectTargetType runs. It is not
                // parsed or range-checked here.
                putValue("sport_key_target_cal", fragment.mDataBinding.numberText.text.toString())
                fragment.selectTargetType("3")
            }
            13 -> TestBleTaskActivity.onViewClick(target as TestBleTaskActivity, v)
            19 -> {
                // When pickerView is null, the tap does nothing.
                with((target as WeightDetailsDayFragment).pickerView) {
                    this?.returnData()
                    this?.dismiss()
                }
            }
            else -> (target as BaseLoadMoreModule).loadMoreToLoading()
        }
    }
}
