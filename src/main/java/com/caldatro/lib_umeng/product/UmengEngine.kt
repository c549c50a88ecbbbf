/*
 * Forwards page lifecycle and stay-duration events to the Umeng SDK, holding back full SDK
 * initialization until a stored preference flag is set. initEngine only pre-initializes with SDK
 * logging turned off. Each page callback first runs checkPolicy, which calls initUmeng once
 * "notFirstInstall" is true. The MobclickAgent call after it runs whether or not initialization
 * happened.
 */
package com.caldatro.lib_umeng.product

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.brarivia.lib_base.utils.SharedPrefUtils

import analytics.AnalyticsEngine

class UmengEngine: AnalyticsEngine() {
    companion object {
        private const val TAG = "UmengEngine"
    }

    private fun checkPolicy(context: Context) {

        // The default of false means that, until the flag is written, every callback returns here
        // without initializing.
        if (!SharedPrefUtils.getBoolean("notFirstInstall", false)) {
            LogUtils.w(TAG,"MmkvKey.NOT_FIRST_INSTALL 隐私政策未同意 ！！！！！ 不做初始化")
            return
        }
        initUmeng(context)
    }

    private fun initUmeng(context: Context){
        // The isInit guard lets every page callback call this repeatedly while the SDK is
        // initialized only once.
        if (!UMConfigure.isInit) {
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Android", 1, "")
            // In manual mode, page tracking depends on the explicit onPageStart and onPageEnd
            // calls made below.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        }
    }

    override fun initEngine(context: Context) {
        UMConfigure.setLogEnabled(false);

        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Android")
    }

    override fun onPageEnd(context: Context, packageName: String) {
        checkPolicy(context)
        MobclickAgent.onPageEnd(packageName)
    }

    override fun onPagePause(context: Context, packageName: String) {
        checkPolicy(context)
        MobclickAgent.onPause(context)
    }

    override fun onPageResume(context: Context, packageName: String) {
        checkPolicy(context)
        MobclickAgent.onResume(context)
    }

    override fun onPageStart(context: Context, packageName: String) {
        checkPolicy(context)
        MobclickAgent.onPageStart(packageName)
    }

    override fun onPageStayDuration(
        context: Context,
        packageName: String,
        enterTime: Long,
        exitTime: Long
    ) {
        checkPolicy(context)
        // A zero in either time drops the event; for example, enterTime 0 with exitTime 5000 sends
        // nothing.
        if (enterTime == 0L || exitTime == 0L) return
        // Both times are sent as decimal strings keyed alongside the page name.
        MobclickAgent.onEvent(
            context,
            "stay_duration_event", mutableMapOf(
                "stay_view_param" to packageName,
                "stay_enter_time_param" to enterTime.toString(),
                "stay_exit_time_param" to exitTime.toString()
            ))
    }
}
