/*
 * Distance target screen built on TargetSettingFragment, with the unit label and options in
 * kilometres or miles according to the key_unit_distance setting. populateOptions builds 17 preset
 * distances and scales them to miles when that unit is set. onResume shows the fifth option by
 * default, or the saved sport_key_target_distance value formatted through UnitFormatter. When a
 * saved value is shown, the options are replaced by a custom-target entry.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.ui.activity.DispatchClickListener2
import com.brivenor.module_mine.ui.activity.MixedIndexedClickListener
import com.caldatro.module_device.util.ext.CommonUtils
import app.context.UnitFormatter
import com.brarivia.hayloufun.R

class TargetSettingDistanceFragment : TargetSettingFragment() {

    override fun initView() {
        mDataBinding.valueText.setOnClickListener(MixedIndexedClickListener(this, 3))
        mDataBinding.unitText.setOnClickListener(DispatchClickListener2(this, 6))
        mDataBinding.customText.setText(
            Utils.getApp().getString(
                try {
                    // Only the exact stored value "unit_km" picks the kilometre label. Any other
                    // value, including the empty default, gives mile, and an exception while
                    // reading falls back to km.
                    if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")) R.string.common_unit_km else R.string.common_unit_mile
                }catch (e: Exception) {
                    R.string.common_unit_km
                }
            )
        )
        setupPicker()
    }

    override fun onResume() {
        super.onResume()
        // 重置已设置状态，避免旧数据干扰
        hasSavedTarget = false
        // 从本地存储中读取目标值，为空时默认选中第5项
        val storedTargetValue = CommonUtils.mmkv.decodeString("sport_key_target_distance", "")

        targetValue = storedTargetValue ?: "0"
        if (targetValue.isEmpty()) {
            // Index 4 is "5.00" in the kilometre list. In miles it is 5.00 × 0.62137 = 3.10685
            // before formatting.
            mDataBinding.wheelView.currentItem = 4
            mDataBinding.numberText.text = targetOptions[4]
        } else {
            // 显示已保存的目标值，并将选项替换为自定义目标
            hasSavedTarget = true
            // toFloat throws NumberFormatException if the stored string is not numeric.
            targetValue = UnitFormatter.formatStringTwoDecimals(UnitFormatter.formatDistance(targetValue.toFloat(), 2, false))
            mDataBinding.numberText.text = targetValue
            targetOptions.clear()
            targetOptions.add(0, getString(R.string.custom_target))
            setupPicker()
        }
    }

    override fun populateOptions() {
        // 1 到 10 公里
        for (i in 1..10) {
            targetOptions.add("$i.00")
        }
        // 12 到 20 公里，步长 2
        for (i in 12..20 step 2) {
            targetOptions.add("$i.00")
        }
        // 添加2个定值选项
        targetOptions.add("21.10")
        targetOptions.add("42.20")
        // 英里单位时换算选项，自定义目标项除外
        if (CommonUtils.mmkv.decodeString("key_unit_distance", "").toString() == "unit_mile") {
            // targetOptions is replaced with a new ArrayList rather than changed in place. Entries
            // that are not numbers become 0 before scaling. For example, 42.20 becomes 26.221814
            // before it is formatted to two decimals.
            targetOptions = targetOptions.mapIndexed { index, item ->
                if (hasSavedTarget && index == 0) item
                else UnitFormatter.formatTwoDecimals((item?.toFloatOrNull() ?: 0f) * 0.62137f)
            }.toCollection(ArrayList())
        }
    }
}
