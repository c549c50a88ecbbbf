/*
 * Handles account deletion. The confirm button follows a checkbox, and a tap asks LogoutViewModel
 * to log out. The observed result either shows the error message or, on success, clears the token,
 * the health database, the bound watch, stored login and device prefs, the user session and the
 * saved domains. It then finishes every activity and starts the screen built by IntIntentProvider.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.viewModels
import androidx.compose.animation.b_2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.ext.OtaFileUtils
import com.caldatro.module_mine.databinding.MineActivityLogoutAccountBinding
import com.brivenor.module_mine.viewmodel.LogoutViewModel
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.ITitleBarLayout.POSITION
import com.caldatro.lib_common.utils.showToast
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TokenUtils
import app.device.AccountSecurityPresenter
import app.device.AppRegistry
import app.prefs.PrefsHelper
import intents.IntIntentProvider
import applog.AppLogConfig
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 注销账号
 */
class LogoutAccountActivity : BaseActivity(R.layout.mine_activity_logout_account) {

    private val mBinding: MineActivityLogoutAccountBinding by viewBinding(MineActivityLogoutAccountBinding::bind)
    private val mViewModel: LogoutViewModel by viewModels()

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(R.string.mine_logout_account), POSITION.LEFT_OLD
        )

        // Nothing local is cleared here; all cleanup waits for the onSuccess branch of
        // logoutResult.
        mBinding.btnConfirm.setOnClickListener { mViewModel.logout() }
        mBinding.btnCancel.setOnClickListener { finish() }
        // Only changes to the checkbox update the button, so its state before the first tick comes
        // from the layout.
        mBinding.checkBox.setOnCheckedChangeListener { _, b ->
            mBinding.btnConfirm.isEnabled = b
        }
        initObserver()
    }


    private fun initObserver() {
        mViewModel.logoutResult.observeState(this) {
            onSuccess {
                getString(R.string.mine_logout_success).showToast()

// 1. 清除设备/Token 状态位
                TokenUtils.saveAccessToken("")
                // The log line is written only when OtaFileUtils has an instance, but the clearing
                // below runs either way.
                if (OtaFileUtils.instance != null) {
                    AppLogConfig.log(null, "清空token logoutInfo logout")
                }

                // 3. 清空数据库和数据
                HealthDbHelper.clearAllTablesAndWeight()

                // 5. 通过 WatchComService 直接解绑
                HyApplication.getInstance().watchBleComService?.clearDevice("logout account")

                // 6. 统一清理本地缓存与状态
                TokenUtils.clearToken()
                PrefsHelper.clearLoginInfo()
                PrefsHelper.removeBindDeviceInfo()

                b_2.f(EventBus.getDefault())
                //清除登录缓存信息
                UserSessionManager.instance.updateUserInfo(null)

                AppRegistry.findService(AccountSecurityPresenter::class.java)?.logout()
                // Finishing all activities comes before blanking the domain values and starting
                // the next screen, with this activity still used as the context.
                ActivityUtils.finishAllActivities()
                CommonUtils.putValue("country_domain", "")
                CommonUtils.putValue("h5_domain", "")
                // If no IntIntentProvider is registered, the safe call passes null instead of an
                // intent.
                AppRegistry.startWithIntent(
                    AppRegistry.getInstanceByClass(IntIntentProvider::class.java)?.buildAlarmIntent(null),
                    this@LogoutAccountActivity
                )
                finish()
            }
            // On failure no local state is touched and only the message is shown, so the user can
            // tap confirm again.
            onError { _, msg -> ToastUtils.showShort(msg) }
        }
    }
}
