/*
 * Collects a height from a vertical ruler picker and saves it through PersonalViewModel, then
 * opens PersonalInfoWeightActivity. The ruler callbacks keep the shown number and mStature in
 * step. Tapping tvHeightValue submits mStature, and tapping tvTitle submits defaultHeight. Success
 * also writes the height into the cached session user and posts UserInfoUpdateEvent. Failure and
 * error only navigate.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent

import androidx.activity.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoHeightBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect

import org.greenrobot.eventbus.EventBus

import picker.ValuePickerListener

class PersonalInfoHeightActivity : BaseActivity(R.layout.log_activity_personal_info_height) {
    private val mBinding by viewBinding(LogActivityPersonalInfoHeightBinding::bind)

    private val mViewModel: PersonalViewModel by viewModels()

    /**
     * Starts at 0 and is changed only by the picker callbacks.
     */
    private var mStature: Int = 0 // 新身高
    /**
     * The selectValue call below passes a literal 170, not this field, so changing one does not
     * change the other.
     */
    private val defaultHeight: Int = 170

    override fun init() {
        // The ruler reports the selected value once it has scrolled there, after the listener below
        // is attached, so tapping tvHeightValue before a move sends 170.
        mBinding.heightVerticalRulerValuePicker.selectValue(170)

        mBinding.heightVerticalRulerValuePicker.setValuePickerListener(object : ValuePickerListener {
            override fun onValueChange(i: Int) {
                mBinding.tvHeightUnit.text = i.toString()
                mStature = i
            }

            // Values reported while scrolling also update mStature, so a tap during a scroll
            // submits the number shown at that moment.
            override fun onIntermediateValueChange(i: Int) {
                mBinding.tvHeightUnit.text = i.toString()
                mStature = i
            }
        })

        mBinding.tvHeightValue.setOnClickListener {
            // 设置新身高
            updateUserInfo(false)

        }

        mBinding.tvTitle.setOnClickListener {
            // 设置默认身高
            updateUserInfo(true)
        }
    }


    /**
     * 修改用户基础信息
     */
    private fun updateUserInfo(isDefault: Boolean) {
        launchAndCollect(
            true,
            {
                // isDefault picks the height: true sends 170, and false sends mStature, for
                // example 182 after the ruler stops at 182.
                mViewModel.updateUserInfo(stature = if (isDefault) defaultHeight else mStature)
            },
        ) {
            onSuccess {

                // If loadUserInfo returns null, the cache is left as it is, but the event is still
                // posted.
                UserSessionManager.getInstance().loadUserInfo()?.apply {
                    // This expression is evaluated again here rather than reused, so a ruler move
                    // made while the request was running is what gets cached.
                    stature = (if (isDefault) defaultHeight else mStature).toString()
                }

                EventBus.getDefault().post(UserInfoUpdateEvent())
                startActivity(Intent(mContext, PersonalInfoWeightActivity::class.java))
            }
            onFailed { _, _ ->
                startActivity(Intent(mContext, PersonalInfoWeightActivity::class.java))
            }
            onError {
                startActivity(Intent(mContext, PersonalInfoWeightActivity::class.java))
            }
        }
    }
}
