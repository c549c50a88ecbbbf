/*
 * Lets the user pick a body weight on a ruler picker, shows it with a BMI worked out from the
 * cached stature, and saves it through PersonalViewModel. Every picker callback goes through
 * updateWeightUI, which keeps mCurrentWeight current. Tapping tvWeightValue submits that weight,
 * while tapping tvWeightUnit submits defaultWeight instead. On success the cached user info gets
 * the new weight, a UserInfoUpdateEvent is posted and the next screen opens.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoWeightBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import intents.IntentProvider
import com.caldatro.haylou.event.UserInfoUpdateEvent
import org.greenrobot.eventbus.EventBus
import picker.ValuePickerListener
import app.device.AppRegistry

class PersonalInfoWeightActivity :
    BaseActivity(R.layout.log_activity_personal_info_weight) {

    private val mBinding: LogActivityPersonalInfoWeightBinding by viewBinding(LogActivityPersonalInfoWeightBinding::bind)
    private val mViewModel by viewModels<PersonalViewModel>()
    /**
     * Weight used on the tvWeightUnit path, both in the request and in the cached user info.
     */
    private val defaultWeight: Float = 60f
    /**
     * Stays 0f until updateWeightUI first runs, so a submit before any picker callback sends 0f.
     */
    var mCurrentWeight: Float = 0f
    var mHeight: Float = 0f

    override fun init() {
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        // With no user info the height becomes 0, so each later BMI divides by zero and gives
        // Infinity, or NaN when the weight is also 0. A stature string that is not a number makes
        // toFloat throw here.
        mHeight = (userInfo?.getStature() ?: "0").toFloat()
        mBinding.rulerValuePicker.selectValue(60f)
        // The listener is attached after selectValue, so mCurrentWeight only changes once the
        // picker reports a value.
        mBinding.rulerValuePicker.setValuePickerListener(object : ValuePickerListener {
            override fun onValueChange(value: Int) {
                updateWeightUI(value)
            }

            // Intermediate values also refresh the text and BMI, so the display follows the ruler
            // while it is still moving.
            override fun onIntermediateValueChange(value: Int) {
                updateWeightUI(value)
            }
        })
        mBinding.tvWeightValue.setOnClickListener { updateUserInfo(false) }
        mBinding.tvWeightUnit.setOnClickListener { updateUserInfo(true) }
    }

    fun updateWeightUI(selectedValue: Int) {
        // The picker reports the weight in tenths of a kilogram
        val weight = (selectedValue / 10f)
        mBinding.tvContinue.setText(weight.toString())
        mCurrentWeight = weight
        // BMI = weight / height(m)^2, height is stored in centimetres
        val bmi = mCurrentWeight / ((mHeight.toString().toFloat() / 100).let {
            it * it
        })
        mBinding.weightBmiView.setCurrentBmi(bmi)
    }

    private fun updateUserInfo(isSkip: Boolean) {
        launchAndCollect(true, {
            mViewModel.updateUserInfo(
                currentWeight = if (isSkip) {
                    defaultWeight
                } else {
                    mCurrentWeight
                }
            )
        }) {
            onSuccess = { msg ->
                with(UserSessionManager.getInstance()) {
                    loadUserInfo()?.apply {
                        weight = (if (isSkip) {
                            defaultWeight
                        } else {
                            mCurrentWeight
                        }).toString()
                    }
                }
                EventBus.getDefault().post(UserInfoUpdateEvent())
                AppRegistry.navigate(
                    AppRegistry.getService(IntentProvider::class.java)?.buildIntentWithDefaults(),
                    this@PersonalInfoWeightActivity
                )
                finish()
            }
            // Only the defaultWeight path leaves the screen when the request fails or errors. A
            // chosen weight that fails to save keeps the user here.
            onFailed = { _, _ ->
                if (isSkip) {
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                    AppRegistry.navigate(
                        AppRegistry.getService(IntentProvider::class.java)?.buildIntentWithDefaults(),
                        this@PersonalInfoWeightActivity
                    )
                    finish()
                }
            }
            onError = {
                if (isSkip) {
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                    AppRegistry.navigate(
                        AppRegistry.getService(IntentProvider::class.java)?.buildIntentWithDefaults(),
                        this@PersonalInfoWeightActivity
                    )
                    finish()
                }
            }
        }
    }
}
