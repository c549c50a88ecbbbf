/*
 * Lists the third-party sync services and opens the matching sync screen for each entry. init sets
 * the title and decides whether the WeChat entry is visible from the watch model, the WeChat
 * install check and the stored country domain. It then wires the click handlers. The Strava,
 * Health Connect and Google entries are changed only in the Hong Kong or debug configuration.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_mine.databinding.MineActivityThirdServiceBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import rf.LogExporter

class ThirdServiceActivity : BaseActivity(R.layout.mine_activity_third_service) {

    private val mBinding: MineActivityThirdServiceBinding by viewBinding(MineActivityThirdServiceBinding::bind)

    companion object {
        /**
         * 通过 WXAPIFactory 检测微信是否已安装
         */
        fun isWeChatInstalled(activity: BaseActivity): Boolean {
            val appId = AppConfig.urlPrefix
            // WXAPIFactory 层面检测
            val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val isInstalledByWxapi = wxApi.isWXAppInstalled

            if (isInstalledByWxapi) {
                LogExporter.writeLog("WXAPIFactory 检测到有安装微信", 4)
                return true
            } else {
                LogExporter.writeLog("PackageManager 检测到没有安装微信", 4)
                return false
            }
        }
    }
    /**
     * Each open handler ignores the clicked view and starts its sync activity.
     */
    internal fun openWechatSync(view: View) {
        startActivity(Intent(this, SyncSportToWechatActivity::class.java))
    }
    private fun openStravaSync(view: View) {
        startActivity(Intent(this, SyncSportToStravaActivity::class.java))
    }
    internal fun openGoogleHealth(view: View) {
        startActivity(Intent(this, SyncToGoogleHealthActivity::class.java))
    }

    private fun openGoogleFit(view: View) {
        startActivity(Intent(this, SyncToGoogleFitActivity::class.java))
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.mine_third_service))
        val deviceName = CommonUtil.getWatchModel()
        val isInstalledWx = isWeChatInstalled(this)
        // The WeChat entry needs both a non-empty watch model and an installed WeChat; only then
        // does the country domain matter.
        if (TextUtils.isEmpty(deviceName) || !isInstalledWx) {
            mBinding.itemViewWechat.hide()
        }else{
            val countryDomain = mmkv.decodeString("country_domain", "")
            // An empty or missing stored domain shows the entry, and a domain containing the
            // marker text, in any case, hides it.
            if (!countryDomain.isNullOrEmpty()) {
                val curCountryDomain = mmkv.decodeString("country_domain", "")
                if (curCountryDomain.orEmpty()
                        .contains("morefitappeur", ignoreCase = true)
                ) {
                    mBinding.itemViewWechat.hide()
                } else {
                    mBinding.itemViewWechat.show()
                }
            } else {
                mBinding.itemViewWechat.show()
            }
        }
        // Listeners are attached whether or not the entries are visible.
        mBinding.itemViewWechat.setOnClickListener(::openWechatSync)
        mBinding.itemViewStrava.setOnClickListener(::openStravaSync)
        mBinding.itemViewHealthConnect.setOnClickListener(::openGoogleHealth)
        // Outside Hong Kong and non-debug builds these three entries keep the visibility the
        // layout gives them.
        if (!AppConfig.isHongKong && !AppConfig.debugFlag) {
        } else {
            mBinding.itemViewStrava.show()
            // Health Connect is shown only when the SDK status value is exactly 3.
            if (HealthConnectManager.sdkStatus.intValue == 3) {
                mBinding.itemViewHealthConnect.show()
            }
            // In this branch the Google entry is hidden, but its click handler is still set.
            mBinding.itemViewGoogle.hide()
            mBinding.itemViewGoogle.setOnClickListener(::openGoogleFit)
        }
    }
}
