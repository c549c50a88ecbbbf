/*
 * Shows a Lottie splash animation and, after a fixed 2800 ms delay, decides where the app goes
 * next. doStart sends first installs to ProtocolActivity. When both a country domain and an H5
 * domain are cached, it goes straight to initData; otherwise initAppDomain fetches the domain list
 * first. initData refreshes the cached H5 domain from the stored list. It then opens the
 * advertisement screen when an access token exists, or the alarm intent otherwise, and finishes.
 * Fetch failures show a dialog whose retry button calls initAppDomain again.
 */
package com.caldatro.hayloufun

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.blankj.utilcode.util.LogUtils
import com.caldatro.hayloufun.viewmodel.SplashViewModel
import com.caldatro.lib_common.base.BaseApplication
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.viewmodel.PrivacyPolicyViewModel
import com.caldatro.module_login.view.activity.ProtocolActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.TokenUtils
import com.brarivia.lib_base.utils.launchAndCollectInActivity
import app.device.AppRegistry
import rf.LogExporter
import intents.IntIntentProvider
import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : BaseActivity(R.layout.activity_start), CancelAdapt {

    companion object

    private val mViewModel by viewModels<SplashViewModel>()

    private val startHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so onDestroy can remove this exact callback; a fresh lambda would not match
     * the posted one.
     */
    private val startRunnable = Runnable { doStart() }

    override fun onDestroy() {
        // Removing the pending callback stops doStart from starting screens after the activity is
        // gone, for example when the user leaves within the 2800 ms delay.
        startHandler.removeCallbacks(startRunnable)
        super.onDestroy()
    }

    override fun init() {
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        var splashScreen: SplashScreen? = null
        // installSplashScreen is called before super.onCreate. Any exception is swallowed and
        // splashScreen stays null, so the keep-on-screen setup below is skipped.
        try {
            splashScreen = installSplashScreen()
        } catch (_: Exception) {
        }

        super.onCreate(savedInstanceState)

        // Returning false lets the system splash dismiss at once, leaving the Lottie view as the
        // visible splash.
        splashScreen?.setKeepOnScreenCondition {
            false
        }

        // A non-root instance means the app's task already has other activities. It may open the
        // advertisement screen once, when bannerShown is set and a token exists, and clears the
        // flag so this does not repeat. It then exits without the animation or the delayed start.
        if (!isTaskRoot) {
            if (PrivacyPolicyViewModel.bannerShown && TokenUtils.getAccessToken().isNotEmpty()) {
                startActivity(Intent(this, AdvertisementStartUpActivity::class.java))
                PrivacyPolicyViewModel.bannerShown = false
            }
            finish()
            return
        }

        startHandler.postDelayed(startRunnable, 2800)
        val lottieView = findViewById<LottieAnimationView>(R.id.lottieView)

        // A composition preloaded on BaseApplication is reused; otherwise the JSON is loaded from
        // assets here.
        if (BaseApplication.splashComposition != null) {
            BaseApplication.splashComposition?.let { lottieView.setComposition(it) }
        } else {
            lottieView.setAnimation("launch_screen.json")
        }
        lottieView.setRenderMode(RenderMode.HARDWARE)
        // A repeat count of 0 plays the animation once. Navigation is driven by the 2800 ms timer,
        // not by the end of the animation.
        lottieView.repeatCount = 0
        lottieView.playAnimation()
    }

    /**
     * 判断是否需要勾选协议
     */
    private fun doStart() {
        // When notFirstInstall is unset it reads as false, so a fresh install goes to the protocol
        // screen and no domain work runs.
        if (CommonUtils.getBoolean("notFirstInstall", false)) {
            val get = CommonUtils.getString("country_domain")
            // 有缓存的
            if (get != null && get.isNotBlank()) {
                // Both cached values are needed to skip the network. country_domain must not be
                // blank, but h5_domain is only checked with isNotEmpty, so a whitespace-only H5
                // value still counts as cached.
                val getH5Domain = CommonUtils.getString("h5_domain")
                // 有H5跳转地址
                if (getH5Domain != null && getH5Domain.isNotEmpty()) {
                    LogUtils.e(
                        AppGlobals.getLogTag(this),
                        "域名连接已经有缓存" + CommonUtils.getString("country_domain")
                    )
                    initData()
                    return
                }
            }
            LogUtils.e(AppGlobals.getLogTag(this), "域名连接没有缓存")
        } else {
            startActivity(Intent(this, ProtocolActivity::class.java))
            finish()
            return
        }
        initAppDomain()
    }

    /**
     * 获取网络的国家域名连接
     */
    private fun initAppDomain() {
        LogUtils.e(AppGlobals.getLogTag(this), "获取网络的连接域名")
        // The outcome of the repository call reaches one of the three handlers set in block:
        // success, failure with a code and message, or an error.
        launchAndCollectInActivity(
            false,
            {
                mViewModel.repository.fetchAppDomain()
            },
            block = {
                onSuccess = { appDomainList ->
                    appDomainList?.let {
                        // A null list is not stored, but initData still runs, so checkH5Domain
                        // works from whatever list was cached earlier.
                        CommonUtils.putValue("country_domain_list", AppDomainList(it))
                    }
                    initData()
                    LogUtils.e(
                        AppGlobals.getLogTag(this),
                        "获取网络的域名 onSuccess ${Resources.getSystem().configuration.locale.country}  url:$appDomainList"
                    )
                }
                onFailed = { domain, msg ->
                    showDomainDialog(domain)
                    LogUtils.e(
                        AppGlobals.getLogTag(this),
                        "获取网络的连接域名onFailed$domain $msg"
                    )
                }
                onError = { any ->
                    showDomainDialog()
                    LogUtils.e(
                        AppGlobals.getLogTag(this),
                        "获取网络的连接域名onError" + any
                    )
                }
            }
        )
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // onCreate already finished non-root instances, but this also runs from the network
        // callback, so root status is checked again. The else branch repeats onCreate's
        // bannerShown handling.
        if (isTaskRoot) {
            // Runs synchronously before any screen is started, so h5_domain is updated first.
            checkH5Domain()

            val accessToken = TokenUtils.getAccessToken()
            LogUtils.e(
                AppGlobals.getLogTag(this),
                "getShotToken().isNotEmpty():" + accessToken.isNotEmpty()
            )
            if (accessToken.isNotEmpty()) {
                //获取的token不为空
                startActivity(Intent(this, AdvertisementStartUpActivity::class.java))
            } else {
                AppRegistry.getInstanceByClass(IntIntentProvider::class.java)
                    ?.let {
                        AppRegistry.startActivitySafely(it.buildAlarmIntent(null), this)
                    }
                LogExporter.writeLog("读取shotToken 为空 $accessToken", 4)
            }
        } else {
            if (PrivacyPolicyViewModel.bannerShown && TokenUtils.getAccessToken().isNotEmpty()) {
                startActivity(Intent(this, AdvertisementStartUpActivity::class.java))
                PrivacyPolicyViewModel.bannerShown = false
            }
        }
        // Reached on every path through initData, so the splash never stays behind the next
        // screen.
        finish()
    }


    /**
     * 检查H5域名更新
     */
    private fun checkH5Domain() {
        try {
            // A missing stored list becomes an empty list, which skips the update just as a blank
            // country domain does.
            val currentDomainList =
                CommonUtils.mmkv.decodeParcelable("country_domain_list", AppDomainList::class.java)
                    ?: run {
                        AppDomainList(emptyList())
                    }
            val countryDomain = CommonUtils.mmkv.decodeString("country_domain", "")
            if (currentDomainList.list.isNotEmpty() && !countryDomain.isNullOrBlank()) {
                val oldH5domain = CommonUtils.mmkv.decodeString("h5_domain", "") ?: ""
                // findLast picks the last entry whose domain matches. If two entries share the
                // cached domain, the later entry's htmlFiveDomain is used.
                val newH5Domain = currentDomainList.list.findLast {
                    it.domain == countryDomain
                }

                // Writes only when the value differs from the cached one, avoiding a needless
                // store on each launch.
                if (newH5Domain != null && newH5Domain.htmlFiveDomain != oldH5domain) {
                    CommonUtils.putValue("h5_domain", newH5Domain.htmlFiveDomain)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The code is shown in brackets after the net_error text: a failure code 500 shows "[500]",
     * and onError passes nothing, so "[0]" is shown. The retry action calls initAppDomain again,
     * and a new failure opens a new dialog.
     */
    private fun showDomainDialog(errorCode: Int? = 0) {
        val CommonDialog = CommonDialog(
            this,
            null,
            getString(R.string.net_error) + " [${errorCode}]",
            this.getString(R.string.common_retry),
            null,
            { initAppDomain() },
            null,
            0,
            0,
            true,
            false,
            false,
            true)
        CommonDialog.show()
    }
}
