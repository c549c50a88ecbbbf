/*
 * Lets the user pick a body weight on a ruler picker in kilograms or pounds, and shows the weight,
 * the BMI and a BMI category as the ruler moves. init reads the saved height and weight and the
 * unit preference, sets the ruler's range and start value, and hooks the ruler to updateWeightUI.
 * Each ruler change converts the value to kilograms, stores it in mCurrentWeightKg and marks the
 * title bar with a confirm icon. Tapping the right title button sends mCurrentWeightKg to the
 * server through updateUserInfo, then refreshes the cached profile and closes the screen.
 */
package com.caldatro.module_home.view.activity

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.ActivityWeightDetailsBinding
import com.caldatro.module_home.viewmodel.WeightViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import app.context.UnitFormatter
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class WeightDetailsActivity : BaseActivity(R.layout.activity_weight_details), CancelAdapt {
    private val mBinding : ActivityWeightDetailsBinding by viewBinding(ActivityWeightDetailsBinding::bind)
    /**
     * Always held in kilograms, whichever unit is shown. It is what updateUserInfo sends.
     */
    var mCurrentWeightKg = 0f
    var mHeightCm = 0f
    var weightUnitKG = true
    val mViewModel: WeightViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_weight_title), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.titleBar.setOnRightClickListener {
            updateUserInfo()
        }

        mBinding.titleBar.setOnLeftClickListener {
            ActivityUtils.finishActivity(this, true)
        }
        // The height and weight come from the cached profile and fall back to 0 when there is no
        // profile or the field is null.
        mHeightCm = UserSessionManager.getInstance().loadUserInfo()?.run {
            stature
        }?.toFloat() ?: run { 0.0F }
        mCurrentWeightKg = UserSessionManager.getInstance().loadUserInfo()?.run {
            weight
        }?.toFloat() ?: run { 0.0F }

        // This is true only when the stored preference is exactly "unit_kg". Any other value puts
        // the ruler in pound mode.
        weightUnitKG = CommonUtils.mmkv.decodeString("key_unit_weight", "").equals("unit_kg", false)

        // The ruler works in tenths of the shown unit
        if (weightUnitKG) {
            // The range in tenths covers 20.0 to 201.0 kg. The start value is rounded to one
            // decimal, so 70.26 kg selects 70.3.
            mBinding.rulerValuePicker.setMinMaxValue(200, 2010)
            mBinding.rulerValuePicker.selectValue(if (mCurrentWeightKg > 0f) String.format(Locale.ENGLISH,"%.1f",mCurrentWeightKg).toFloat() else 0f)
            mBinding.rulerValuePicker.setValuePickerListener(object : picker.ValuePickerListener{
                override fun onValueChange(curValue: Int) {
                    updateWeightUI(weightUnitKG,curValue)
                }

                override fun onIntermediateValueChange(curValue: Int) {
                    updateWeightUI(weightUnitKG,curValue)
                }

            })
        }else{
            mBinding.rulerValuePicker.setMinMaxValue(440, 4430)
            // The stored kilograms are converted to pounds for the start position. For example, 70
            // kg × 2.2046 = 154.322, which selects 154.3 lb within the 44.0 to 443.0 lb range.
            mBinding.rulerValuePicker.selectValue(if (mCurrentWeightKg * 2.2046f > 0f) String.format(Locale.ENGLISH,"%.1f",mCurrentWeightKg * 2.2046f).toFloat() else 0f)
            mBinding.rulerValuePicker.setValuePickerListener(object : picker.ValuePickerListener{
                override fun onValueChange(curValue: Int) {
                    // Callbacks are skipped once the activity is finishing or destroyed, because
                    // the handler writes to the view binding.
                    if(isDestroyed.not() && isFinishing.not()) {
                        updateWeightUI(weightUnitKG, curValue)
                    }
                }

                override fun onIntermediateValueChange(curValue: Int) {
                    if(isDestroyed.not() && isFinishing.not()) {
                        try {
                            updateWeightUI(weightUnitKG, curValue)
                        } catch (e : Exception) {}
                    }
                }

            })
        }

        // The bar starts at a fixed BMI of 21.25 until the first ruler callback sets a real one.
        mBinding.weightBarView.setBmi(21.25f)
    }

    fun updateWeightUI(weightUnitKG: Boolean, selectedValue: Int){
        // The ruler reports tenths of the shown unit, so 705 becomes 70.5.
        val v2 = selectedValue/10f
        if (weightUnitKG) {
            val keightm: Float = mHeightCm / 100
            val kweight: Float = UnitFormatter.formatWeight(v2).toFloat()
            mCurrentWeightKg = kweight
            // BMI is kilograms divided by height in metres squared. For example, 70.5 / (1.75 ×
            // 1.75) ≈ 23.0.
            val bmi = kweight / (keightm * keightm)

            mBinding.weightBarView.setBmi(bmi)
            mBinding.tvBMIValue.text = UnitFormatter.formatOneDecimal(bmi)
            // The unit suffix is looked up again from the stored preference on every update.
            mBinding.tvHomeWeightValue.text = "${UnitFormatter.formatOneDecimal(v2)}${Utils.getApp().getString(if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) R.string.common_unit_kg else R.string.common_unit_pound)}"
            mBinding.tvWeightState.text = bmiResults(bmi)
        } else {
            val keightm: Float = mHeightCm / 100
            val lweight = v2
            // pounds to kilograms
            val kweight: Float = lweight / 2.2046f
            mCurrentWeightKg = kweight
            val bmi = kweight / (keightm * keightm)

            mBinding.weightBarView.setBmi(bmi)
            mBinding.tvBMIValue.text = UnitFormatter.formatOneDecimal(bmi)
            mBinding.tvHomeWeightValue.text = "${UnitFormatter.formatOneDecimal(v2)}${Utils.getApp().getString(if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) R.string.common_unit_kg else R.string.common_unit_pound)}"
            mBinding.tvWeightState.text = bmiResults(bmi)
        }

        // The confirm icon appears only after the ruler has reported a value.
        mBinding.titleBar.setRightIcon(R.mipmap.ic_home_nav_confirm)
    }

    private fun bmiResults(bmi: Float): String {
        return when {
            bmi < 18.5 -> getString(R.string.home_weight_bmi_underweight)
            // For example, a BMI of 23.0 falls in the normal band.
            bmi >= 18.5 && bmi < 24.9 -> getString(R.string.home_weight_bmi_normal_weight)
            bmi > 24.9 && bmi < 30 -> getString(R.string.home_weight_bmi_over_weight)
            else -> getString(R.string.home_weight_bmi_obesity)
        }
    }
    private fun updateUserInfo() {
        launchAndCollect(true, {
            val map = ArrayMap<String, Any>()
            // A weight of 0 is left out, so the request then carries an empty map. Without a ruler
            // change, the weight loaded from the profile is sent.
            if (mCurrentWeightKg != 0f) map["currentWeight"] = mCurrentWeightKg
            mViewModel.repository.customerUpdateInfo(map)
        }) {
            // After a successful update, the cached profile's weight is set to the new value and
            // UserInfoUpdateEvent is posted so subscribers can reload. Then the screen closes.
            onSuccess = {
                UserSessionManager.getInstance().loadUserInfo()?.weight = mCurrentWeightKg.toString()
                EventBus.getDefault().post(UserInfoUpdateEvent())
                finish()
            }
        }
    }
}
