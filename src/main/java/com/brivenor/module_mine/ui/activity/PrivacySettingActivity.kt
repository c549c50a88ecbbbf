/*
 * Lets a logged-in user see and change whether marketing emails are pushed to them. init first
 * sends users without a session to another screen and closes this one. Otherwise it sets the title
 * and shows a loading indicator. It then fetches the current status through
 * PrivacySettingViewModel on the IO dispatcher and sets the switch on the main thread before
 * hiding the indicator. Only then is EmailPushSwitchListener attached. saveEmailPushSwitch hands a
 * new state to the same view model.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import app.device.AppRegistry
import intents.IntIntentProvider

import com.brivenor.module_mine.viewmodel.PrivacySettingViewModel
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_mine.databinding.MineActivityPrivacySettingBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacySettingActivity : BaseActivity(R.layout.mine_activity_privacy_setting) {

    private val mBinding by viewBinding(MineActivityPrivacySettingBinding::bind)

    private val mPrivacyPolicyViewModel by viewModels<PrivacySettingViewModel>()

    override fun init() {
        if (!UserSessionManager.isLoggedIn()) {
            // 未登录时跳转并关闭当前页面
            AppRegistry.startActivitySafely(
                AppRegistry.getInstance(IntIntentProvider::class.java)?.buildAlarmIntent(null),
                this
            )
            finish()
            // Returning here keeps the title, loading indicator and status request from running
            // for a screen that is already finishing.
            return
        }

        mBinding.titleBar.setTitle(
            getString(R.string.privacy_settings_tip),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        lifecycleScope.launch(Dispatchers.IO) {

            withContext(Dispatchers.Main) {
                showLoading()
            }
            // 获取当前邮件推送状态
            val status = mPrivacyPolicyViewModel.getMarketingEmailStatus()
            withContext(Dispatchers.Main) {
                // Only status 1 counts as enabled; any other value, for example 0, shows the
                // switch off.
                when (status) {
                    1 -> {
                        mBinding.switchButton.setCheckedImmediatelyNoEvent(true)
                    }

                    else -> {
                        mBinding.switchButton.setCheckedImmediatelyNoEvent(false)
                    }

                }
                dismissLoading()

                // The listener is attached only after the initial state is applied, so setting the
                // loaded status is not handled as a user change.
                mBinding.switchButton.setOnCheckedChangeListener(
                    EmailPushSwitchListener(
                        this@PrivacySettingActivity
                    )
                )
            }
        }
    }


    /**
     * 保存邮件推送开关状态
     */
    fun saveEmailPushSwitch(isOpen: Boolean) {
        mPrivacyPolicyViewModel.submitMarketingEmailStatus(isOpen)
    }

}
