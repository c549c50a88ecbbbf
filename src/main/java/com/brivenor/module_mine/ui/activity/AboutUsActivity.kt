/*
 * Builds the about screen: version text, links to web-hosted legal pages, an open-source license
 * screen, a hidden logo-tap gesture that opens a BLE test page, and a withdrawal flow. Withdrawal
 * goes from a confirmation dialog to withdrawReadingAppDocument, and on success to logout. Logout
 * waits for the job from resetDevice when the watch is ready, then wipes tokens, device binding,
 * local health data and user prefs, and exits the app. The fields count and lasTime are used only
 * by the logo listener.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.brivenor.module_mine.viewmodel.MineViewModel
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.TestBleEventActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.util.ext.OtaFileUtils as AppLogConfig
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivityAboutBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TokenUtils
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag

import logging.Logger2
import app.web.h5.H5UrlProvider
import app.prefs.PrefsHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import org.greenrobot.eventbus.EventBus

class AboutUsActivity : BaseActivity(R.layout.mine_activity_about) {
    private val mBinding: MineActivityAboutBinding by viewBinding(MineActivityAboutBinding::bind)
    private val mPrivacyPolicyViewModel: MineViewModel by viewModels()
    /**
     * Holds the number of logo taps in the current window and goes back to 0 once it passes 5.
     */
    private var count = 0
    private var lasTime: Long = 0//第一次开始点击的时间

    public override fun init() {
        // The filing link is hidden in the Hong Kong build and shown otherwise.
        mBinding.tvBeian.visibility = if (AppConfig.isHongKong) View.GONE else View.VISIBLE
        mBinding.tvBeian.setOnClickListener { v: View? ->
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse("https://beian.miit.gov.cn/")
            intent.data = content_url
            startActivity(intent)
        }

        //3秒内连续点击超过5次进入蓝牙测试页面
        mBinding.ivLogo.setOnClickListener { v: View? ->
            if (count == 0) {
                // The 3-second window starts at the first tap of a round, not at the latest tap.
                lasTime = System.currentTimeMillis()
            }
            count++
            if (AppConfig.isDebug || count > 5 && System.currentTimeMillis() - lasTime <= 3000L) {
                TestBleEventActivity.startBy(this)
            }
            // Resetting only past 5 means each round ends at the sixth tap, whether or not the
            // page opened, and the next tap starts a new window.
            if (count > 5) {
                count = 0
            }
        }

        mBinding.titleBar.setTitle(
            getString(R.string.mine_about_us),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        // For example, version name 1.2.0 and code 120 give "1.2.0(120)". A debug build with
        // prefix "test" gives "1.2.0(120)_test".
        mBinding.tvVersion.setText(
            if (AppConfig.isDebug && AppConfig.urlPrefix.isNotEmpty()) AppUtils.getAppVersionName() + "(" + AppUtils.getAppVersionCode() + ")_" + AppConfig.urlPrefix else AppUtils.getAppVersionName() + "(" + AppUtils.getAppVersionCode() + ")"
        )
        // Domain and H5 config are shown only in debug builds, and the stored domain falls back to
        // an empty string when unset.
        if (AppConfig.isDebug) {
            mBinding.tvDomain.text =
                "域名: " + CommonUtils.mmkv.decodeString("country_domain", "") + " \n  Config: " + H5UrlProvider.urlConfig
        }
        // Each legal page is loaded from H5UrlProvider's base URL plus a fixed template path,
        // passed through UrlUtils.buildUrl.
        mBinding.itemSportTip.setOnClickListener { v: View? ->
            WebViewActivity.open(
                this,
                getString(R.string.mine_sport_tip),
                UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/sports-risk-notice.html")
            )
        }
        mBinding.itemUserAgreement.setOnClickListener { v: View? ->
            WebViewActivity.open(
                this,
                getString(R.string.mine_user_agreement),
                UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/user-agreement.html")
            )
        }

        mBinding.itemPrivacyAgreement.setOnClickListener { v: View? ->
            WebViewActivity.open(
                this,
                getString(R.string.mine_privacy_agreement),
                UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/privacy-policy.html")
            )
        }

        mBinding.itemWithdrawal.setOnClickListener { v: View? -> showCommonDialog() }

        mBinding.itemOpenSourceLicense.setOnClickListener { v: View? ->
            startActivity(Intent(this, OpenSourceLicenseActivity::class.java))
        }
    }

    private var commonDialog: CommonDialog? = null
    /**
     * The dialog is built on first use and then reused. Only the confirm callback acts, by
     * starting the withdrawal, while the other callback does nothing.
     */
    private fun showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = CommonDialog(
                this,
                getString(R.string.mine_withdrawal_title),
                getString(R.string.mine_withdrawal_content),
                getString(R.string.mine_quit),
                null,
                { dialog: View? ->
                    withdrawReadingAppDocument()
                }, { dialog: View? ->
                }, 0, 0, false, true, true, true)
        }
        commonDialog?.show()
    }


    /**
     * 撤回文档阅读确认，撤回之后退出登录
     */
    private fun withdrawReadingAppDocument() {
        val params = linkedMapOf<String, Any>(
            "appId" to "HAYLOU_FUN",
            "documentType" to "APP_PRIVACY_POLICY",
            "documentCode" to "PRIVACY_POLICY",
        )
        // Logout runs only in onSuccess. A failure only shows the server message and logs it, and
        // an error only logs it, so the user stays signed in on both.
        launchAndCollect(true, {
            mPrivacyPolicyViewModel.mineRepository.withdrawReadingAppDocument(params)
        }) {
            // Resetting these two prefs before logout makes the privacy-policy state read as fresh
            // on the next launch.
            onSuccess = {
                CommonUtils.putValue("last_req_privacy_policy", 0)
                CommonUtils.putValue("notFirstInstall", false)
                logout()
            }
            onFailed = { code, message ->
                ToastUtils.showShort(message)
                LogUtil.e(logTag, "获取文档onFailed$code $message")
            }
            onError = {
                LogUtil.e(
                    logTag,
                    "获取文档onFailed$$it"
                )
            }
        }
    }

    private fun logout() {
        // resetDevice is launched first so the watch reset can run on IO while this coroutine
        // decides whether to wait for it.
        val resetJob = resetDevice()
        lifecycleScope.launch {
            // The reset job is joined only when the watch is ready. Otherwise that job returns at
            // once, and the session is cleared without waiting.
            if (isWatchConnectionReady()) resetJob.join()
            if (AppLogConfig.logger != null) {
                Logger2.log(null, "清空token AboutUs logout")
            }
            // The access token is emptied and cleared before device and data cleanup, and the
            // remaining steps do not depend on the server.
            TokenUtils.saveAccessToken("")//清除token
            TokenUtils.clearToken()
            val bleComService = HyApplication.getInstance().watchBleComService
            bleComService?.clearDevice("about logout")//清除设备
            HealthDbHelper.clearAllTablesAndWeight()//清空数据
            WatchDataHelper.clearWatchData()//清除用户对应的手表数据
            PrefsHelper.clearLoginInfo()//清除用户数据
            PrefsHelper.removeBindDeviceInfo()//清绑定的数据
            androidx.compose.animation.b_2.f(EventBus.getDefault())
            UserSessionManager.instance.updateUserInfo(null)
            // All activities finish before exitApp, so the process ends with no screen left in the
            // back stack.
            ActivityUtils.finishAllActivities()
            com.blankj.utilcode.util.AppUtils.exitApp()
        }
    }

    /**
     * This returns its Job at once; logout waits on that Job before clearing the session.
     */
    private fun resetDevice()= lifecycleScope.launch(Dispatchers.IO) {
        // If the watch is not ready, the job ends here without sending any request.
        if (!isWatchConnectionReady()) {
            return@launch
        }
        // Errors from the request flow are caught and dropped, so the job always completes, and
        // logout's join proceeds even when the reset fails.
        requestWhenConnected {
            androidx.compose.animation.c.c(Unit)?.resetDevice()
        }.catch { e: Throwable ->

        }.collect {
            LogUtil.d("SettingActivity","resetDevice success ===")
        }
    }
}
