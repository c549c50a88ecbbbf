/*
 * Calorie target screen built on TargetSettingFragment, with 20 picker options from 50 to 1000
 * kcal. On each resume it shows either the default of 200 or the value saved under the MMKV key
 * sport_key_target_cal. When a saved value exists, the option list is replaced by a single
 * custom-target entry.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.brivenor.module_mine.ui.activity.ClickListener
import com.brivenor.module_mine.ui.activity.MineSecondaryClickListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

class TargetSettingCalFragment : TargetSettingFragment() {

    override fun initView() {
        mDataBinding.valueText.setOnClickListener(ClickListener(this, 3))
        mDataBinding.unitText.setOnClickListener(MineSecondaryClickListener(this, 4))
        mDataBinding.customText.setText(R.string.sport_kcal)
        setupPicker()
    }

    override fun onResume() {
        super.onResume()
        // 重置已设置状态，避免旧数据干扰
        hasSavedTarget = false
        // 从本地存储中读取目标值，为空时默认显示200
        val storedTargetValue = CommonUtils.mmkv.decodeString("sport_key_target_cal", "")
        // A missing key returns the "" default and takes the default branch. A null result becomes
        // "0" and is shown as a saved target.
        targetValue = storedTargetValue ?: "0"
        if (targetValue.isEmpty()) {
            mDataBinding.numberText.text = "200"
            mDataBinding.wheelView.currentItem = targetOptions.indexOf("200")
        } else {
            // 显示已保存的目标值，并将选项替换为自定义目标
            hasSavedTarget = true
            mDataBinding.numberText.text = targetValue
            targetOptions.clear()
            targetOptions.add(0, getString(R.string.custom_target))
            setupPicker()
        }
    }

    override fun populateOptions() {
        // 50 到 1000，步长 50
        for (i in 50..1000 step 50) {
            targetOptions.add(i.toString())
        }
    }
}
