/*
 * Builds the settings screen: it shows the login method and user id, links each row to its
 * sub-screen, decides whether the third-party service and privacy rows are visible, and runs
 * logout. init calls initView, which sets all text, visibility and click listeners in one pass.
 * onResume then refreshes the dark-mode label and its tip dot each time the screen comes back to
 * the front, so a change made in the dark-mode screen shows on return. Logout may reset the
 * connected watch through resetDevice and waits for it before clearing the local session and
 * handing off to login.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.b_2
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.getWatchControlHelper as createWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.OtaFileUtils as AppLogConfig
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivitySettingBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.TokenUtils
import app.prefs.PrefsHelper
import app.web.h5.H5UrlProvider
import app.device.AppRegistry
import intents.IntIntentProvider
import logging.LogFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity(R.layout.mine_activity_setting) {

    /**
     * The binding is created by the viewBinding delegate from the layout passed to the
     * BaseActivity constructor.
     */
    private val mBinding: MineActivitySettingBinding by viewBinding(MineActivitySettingBinding::bind)

    /**
     * Compares the stored login_type to upper-case names such as PHONE or WECHAT. Phone and mail
     * logins show the stored account, with phone numbers masked by getStarPhone, while the social
     * logins show the user's nick name. A missing or unmatched type gives an empty string.
     */
    private fun getLoginTypeTextValue(userInfo: UserInfo?): String {
        LogUtil.b(
            AppGlobals.getLogTag(this),
            "LOGIN_TYPE::" + CommonUtils.getString("login_type")
        )
        var type = ""
        val loginType = CommonUtils.getString("login_type")
        if (loginType == "phone".uppercase()) {
            val phoneStar = getStarPhone(CommonUtils.getString("account") ?: "")
            type = getString(R.string.mine_phone_login_type, phoneStar)
        } else if (loginType == "mail".uppercase()) {
            val mailStar = getStarEmail(CommonUtils.getString("account") ?: "")
            type = getString(R.string.mine_email_login_type, mailStar)
        } else if (loginType == "qq".uppercase()) {
            type = getString(R.string.mine_qq_login_type, userInfo?.nickName)
        } else if (loginType == "wechat".uppercase()) {
            type = getString(R.string.mine_wechat_login_type, userInfo?.nickName)

        } else if (loginType == "twitter".uppercase()) {
            type = getString(R.string.mine_twitter_login_type, userInfo?.nickName)
        } else if (loginType == "facebook".uppercase()) {
            type = getString(R.string.mine_facebook_login_type, userInfo?.nickName)
        }
        return type
    }

    /**
     * Keeps the first 3 and last 4 characters when the input has 7 or more, so 13812345678 becomes
     * 138****5678. Shorter strings are split around their midpoint instead.
     */
    private fun getStarPhone(phone: String): String {
        var endPhone: String? = null
        var startPhone: String? = null
        if (phone.length >= 7) {
            startPhone = phone.subSequence(0, 3).toString()
            endPhone = phone.subSequence(phone.length - 4, phone.length).toString()
        } else {
            startPhone = phone.substring(0, phone.length / 2)
            endPhone = phone.substring((phone.length / 2), phone.length - 1)
        }
        return "$startPhone****$endPhone"
    }

    private fun getStarEmail(email: String): String {
        return email
    }

    private fun initView() {
        mBinding.titleBar.setTitle(getString(R.string.mine_setting))
        var loginTypeTextValue = ""
        // If loading the user or building the label throws, the login row is made INVISIBLE rather
        // than GONE, so it still keeps its space in the layout.
        try {
            val userInfo = UserSessionManager.instance.loadUserInfo()
            loginTypeTextValue = getLoginTypeTextValue(userInfo)
            mBinding.loginType.text = "$loginTypeTextValue [${userInfo?.userId}]"
        } catch (e: Exception) {
            mBinding.loginType.visibility = View.INVISIBLE
        }
        mBinding.accountRow.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AccountAndSecurityActivity::class.java
                )
            )
        }

        var watchModel = CommonUtil.getWatchModel()
        var installWeChat =
            ThirdServiceActivity.isWeChatInstalled(this@SettingActivity)
        // hide starts true and changes only when a watch model is stored and WeChat is installed.
        // In that case an empty country_domain sets it to false, and any other domain leaves it
        // true only if it contains the marker text, ignoring case.
        var hide = true
        // Example: model stored, WeChat installed and no domain saved gives hide = false, so the
        // row shows even outside the Hong Kong flag.
        if (!TextUtils.isEmpty(watchModel) && installWeChat) {
            val string = CommonUtils.mmkv.decodeString("country_domain", "")

            hide = if (string.isNullOrEmpty()) {
                false
            } else {
                (CommonUtils.mmkv.decodeString("country_domain", "")
                    ?: "").contains("morefitappeur", true)
            }
        }

        // 根据手表型号、微信安装情况、域名及地区决定是否显示第三方服务入口
        if (AppConfig.isHongKong || !hide) {
            mBinding.thirdServiceRow.show()
        } else {
            mBinding.thirdServiceRow.hide()
        }
        // 调试标志开启时始终显示第三方服务入口
        if (AppConfig.debugFlag) {
            mBinding.thirdServiceRow.show()
        }

        // Outside debug builds the domain view keeps whatever its layout defines.
        if (AppConfig.debugFlag) {
            mBinding.domain.text =
                "域名: ${CommonUtils.mmkv.decodeString("country_domain", "")} \n  Config: ${H5UrlProvider.urlConfig}"
        }


        mBinding.thirdServiceRow.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ThirdServiceActivity::class.java
                )
            )
        }
        mBinding.preferenceRow.setOnClickListener {
            startActivity(Intent(this, PreferenceSettingActivity::class.java))
        }


        // 判断是否显示隐私设置
        val it = UserSessionManager.instance.getBindInfo()
        // Both the privacy row and its divider show only when bind info reports isBindMail as the
        // string "1". Null bind info hides both.
        if (it?.isBindMail == "1") {
            mBinding.rlPrivacySetting.show()
            mBinding.rlPrivacySettingLine.show()
        } else {
            mBinding.rlPrivacySetting.hide()
            mBinding.rlPrivacySettingLine.hide()
        }

        mBinding.rlPrivacySetting.setOnClickListener {
            startActivity(Intent(this, PrivacySettingActivity::class.java))
        }
        mBinding.darkRow.setOnClickListener {
            startActivity(Intent(this, DarkModeSettingActivity::class.java))
        }
        mBinding.logoutButton.setOnClickListener {
            val title = getString(R.string.mine_logout)
            val msg = getString(R.string.mine_logout_tips)
            // On confirm, the watch reset is launched on IO and awaited. Tokens, the BLE
            // device, health tables, watch data and stored user and bind info are then cleared,
            // and the session user is set to null. After that every activity is finished,
            // countryCode is removed, and login is opened through the registered provider.
            DialogUtils.showCommonDialog(
                this,
                title,
                msg,
                onNegative = {
                    // 清空token btnLogout登出
                    lifecycleScope.launch {
                        // Joining the reset job means the reset command finishes, or fails
                        // quietly, before the BLE device, tokens and stored data below are
                        // cleared.
                        if (isWatchConnectionReady()) resetDevice().join()
                        if (AppLogConfig.logger != null) {
                            LogFile.append(null, "清空token btnLogout logout")
                        }
                        TokenUtils.saveAccessToken("")
                        TokenUtils.clearToken()
                        val watchComService = HyApplication.getInstance().watchBleComService
                        watchComService?.clearDevice("btnLogout")
                        HealthDbHelper.clearAllTablesAndWeight()
                        WatchDataHelper.clearWatchData()
                        PrefsHelper.clearLoginInfo()
                        PrefsHelper.removeBindDeviceInfo()
                        b_2.f(EventBus.getDefault())
                        UserSessionManager.instance.updateUserInfo(null)
                        // All activities are finished before login is opened, so the new screen
                        // does not sit on top of the old logged-in stack.
                        ActivityUtils.finishAllActivities()
                        CommonUtils.mmkv.removeValueForKey("countryCode")
                        val provider = AppRegistry.getService(IntIntentProvider::class.java)
                        AppRegistry.startActivitySafely(provider?.buildAlarmIntent(null), this@SettingActivity)
                        finish()
                    }
                }
            )
        }
    }

    /**
     * All setup is delegated to initView, which runs each time init is called.
     */
    override fun init() {
        initView()
    }

    /**
     * 更新深色模式开关状态
     */
    private fun updateDarkModeStatus() {
        // An unset key reads as 0 and falls through to the follow-system label, as does any value
        // other than 1 or 2.
        val currentMode = CommonUtils.mmkv.decodeInt("key_dark_mode", 0)
        val desc = when (currentMode) {
            1 -> getString(R.string.setting_dark_light)
            2 -> getString(R.string.setting_dark_dark)
            else -> getString(R.string.setting_dark_system)
        }
        mBinding.darkStatus.text = desc
    }

    /**
     * Returns the launched Job, which the logout flow waits on. Nothing is sent when the watch
     * connection is not ready.
     */
    private fun resetDevice() = lifecycleScope.launch(Dispatchers.IO) {
        if (!isWatchConnectionReady()) {
            return@launch
        }
        // Errors from the request flow are swallowed by catch, so the job joined by logout
        // completes normally even when the reset fails. Each value the flow emits is only logged.
        requestWhenConnected {
            createWatchControlHelper()?.resetDevice()
        }.catch {
            // 复位失败时忽略异常
        }.collect {
            LogUtil.b("SettingActivity", "resetDevice success ===")
        }

    }

    override fun navigationBarColor(): Int {
        return getColor(R.color.backgroundMain4)
    }

    override fun onResume() {
        super.onResume()
        // 刷新深色模式状态显示
        updateDarkModeStatus()
        // The tip dot defaults to visible until key_fun_tips_dark_mode is stored as false.
        val showDot = CommonUtils.mmkv.decodeBool("key_fun_tips_dark_mode", true)
        mBinding.ivDarkModeDot.visibility = if (showDot) View.VISIBLE else View.GONE
    }
}
