/*
 * Shows the privacy policy or user agreement in a web view that cannot be left with back, and
 * records the user's acceptance with the server. The start helper builds the launch intent: it
 * picks the page from the privacyPolicy flag and carries both flags as extras. initData reads
 * those flags back and then adds agree and quit buttons to the layout. Agreeing posts a reading
 * record, and quitting wipes the session and exits the app.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.brarivia.hayloufun.R
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.ext.OtaFileUtils
import com.caldatro.module_home.viewmodel.PrivacyPolicyViewModel
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.TokenUtils
import com.brarivia.lib_base.utils.launchAndCollect

import app.web.h5.H5UrlProvider
import applog.AppLogger
import app.prefs.PrefsHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class PrivacyPolicyWebViewActivity : WebViewActivity() {
    private val mViewModel: PrivacyPolicyViewModel by viewModels()
    /**
     * Set from the launch extras; when true together with privacyPolicy, both documents must be
     * accepted during this one visit.
     */
    private var appUserAgreement: Boolean = false
    /**
     * True while the privacy policy is the page on screen; reading() clears it once the policy is
     * accepted, so the next agree click records the user agreement.
     */
    private var privacyPolicy: Boolean = false

    override fun initData() {
        super.initData()
        appUserAgreement = intent.getBooleanExtra("appUserAgreement", false)
        privacyPolicy = intent.getBooleanExtra("privacyPolicy", false)
        initView()
    }


    companion object {
        private const val TAG = "BgRunSettingWebViewActivity"

        @JvmStatic
        fun start(
            activity: Activity,
            appUserAgreement: Boolean,
            privacyPolicy: Boolean
        ): Intent {
            // Example: start(activity, true, true) opens the privacy policy first, while
            // start(activity, true, false) opens the user agreement directly.
            val url = if (privacyPolicy) {
                UrlUtils.buildUrl("${H5UrlProvider.getBaseUrl()}/template/privacy-policy.html")
            } else {
                UrlUtils.buildUrl("${H5UrlProvider.getBaseUrl()}/template/user-agreement.html")
            }
            return Intent(activity, PrivacyPolicyWebViewActivity::class.java).apply {
                putExtra("appUserAgreement", appUserAgreement)
                putExtra("privacyPolicy", privacyPolicy)
                putExtra("title", "")
                putExtra("url", url)
            }
        }
    }

    // Swallows every key event, including back, so the page can only be left via agree or quit.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = true

    private fun initView() {
        try {
            mBinding.titleBar.setLeftIconGone()
            // The root is cast to LinearLayout, and the inflated button bar is appended after its
            // existing children; if inflation or the cast throws, the error is only printed and
            // the page stays without buttons.
            val container = mBinding.root as LinearLayout
            val layoutView = LayoutInflater.from(this)
                .inflate(R.layout.layout_privacy_policy, null)
            container.addView(layoutView)

            layoutView.findViewById<TextView>(R.id.btn_agree).setOnClickListener {
                reading()
            }
            layoutView.findViewById<TextView>(R.id.tv_quit).setOnClickListener {
                logout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the session in this order: tokens, the watch link, cached watch data, login and
     * bound-device prefs, then the user info, before finishing every activity and ending the app
     * process.
     */
    private fun logout() {
        if (OtaFileUtils.logger != null) {
            AppLogger.log(null, "清空token Privacy logout")
        }
        TokenUtils.saveAccessToken("")
        CommonUtils.putValue("refreshToken", "")
        TokenUtils.clearToken()
        HyApplication.getInstance().watchBleComService?.clearDevice("logout")
        WatchDataHelper.clearWatchData()
        PrefsHelper.clearLoginInfo()
        PrefsHelper.removeBindDeviceInfo()
        androidx.compose.animation.b_2.f(EventBus.getDefault())
        UserSessionManager.getInstance().updateUserInfo(null)
        ActivityUtils.finishAllActivities()
        AppUtils.exitApp()
    }

    /**
     * Builds the request from the page on screen, e.g. documentCode PRIVACY_POLICY with
     * documentType APP_PRIVACY_POLICY while the policy is showing, or USER_AGREEMENT with
     * APP_USER_AGREEMENT otherwise.
     */
    private fun reading() {
        val map = linkedMapOf<String, Any>()
        val type = if (privacyPolicy) "PRIVACY_POLICY" else "USER_AGREEMENT"
        map["documentType"] = if (privacyPolicy) "APP_PRIVACY_POLICY" else "APP_USER_AGREEMENT"
        map["documentCode"] = type
        launchAndCollect(true, {
            mViewModel.homeRepository.readingAppDocument(map)
        }) {
            // Only the success path can chain to the second document; clearing privacyPolicy first
            // makes the following agree click send the user agreement codes.
            onSuccess = {
                if (appUserAgreement && privacyPolicy) {
                    // After the privacy policy is accepted, the user agreement is shown next.
                    privacyPolicy = false
                    mWebView?.loadUrl(
                        UrlUtils.buildUrl("${H5UrlProvider.getBaseUrl()}/template/user-agreement.html")
                    )
                } else {
                    // With a single document, or on the second click of a chained visit, the
                    // screen closes and reports RESULT_OK to its caller.
                    setResult(RESULT_OK)
                    finish()
                }
            }
            onError = {
                setResult(RESULT_OK)
                finish()
            }
            onFailed = { _, _ ->
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    private fun resetDevice() = AppGlobals.getScope().launch(Dispatchers.IO) {
        if (!isWatchConnectionReady()) return@launch
        requestWhenConnected {
            androidx.compose.animation.c.c(Unit)?.resetDevice()
        }.catch { }.collect {
            LogUtil.log("SettingActivity", "resetDevice success ===")
        }
    }
}
