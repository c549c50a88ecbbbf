/*
 * Shows the sport settings screen, with voice-announcement switches stored in mmkv, a
 * background-permission status badge and a link to a web page that explains sport terms. init sets
 * the title, restores both switches from their stored booleans and then wires the listeners. The
 * per-km row is shown only while the speech flag is on, and showKmTipsView keeps it in step.
 * onResume rechecks the permission badge each time the screen comes back into view.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.os.Build
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_device.util.ext.putValue as putBoolean
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportSettingBinding
import com.brarivia.lib_base.ui.BaseActivity
import java.util.Locale
import app.web.h5.H5UrlProvider

class SportSettingActivity : BaseActivity(R.layout.activity_sport_setting) {
    private val mBinding: ActivitySportSettingBinding by viewBinding(ActivitySportSettingBinding::bind)
    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.sport_setting), ITitleBarLayout.POSITION.LEFT_OLD)
        // The km row's visibility follows the stored speech flag before any listener is attached,
        // so it starts hidden when speech was off or never saved (default false).
        showKmTipsView(mmkv.decodeBool("sport_key_is_speech", false))
        mBinding.itemviewSpeech.isSwitchOn = mmkv.decodeBool("sport_key_is_speech", false)
        mBinding.itemviewKmTips.isSwitchOn = mmkv.decodeBool("sport_key_is_km_speech", false)
        initListener()
    }

    private fun initListener() {

        mBinding.clPermission.setOnClickListener { BgSettingActivity.startWithoutDevice(this) }
        // Toggling speech saves the flag and shows or hides the km row at once; the km flag itself
        // keeps its saved value while its row is hidden.
        mBinding.itemviewSpeech.setOnSwitchListener { view, isOn ->
            putBoolean("sport_key_is_speech", isOn)
            showKmTipsView(isOn)
        }
        //手表支持运动语音播报时隐藏语音开关
        if (WatchDataHelper.watchData.watchConfig.isSupportExerciseVoice){
            // When the watch reports exercise-voice support, the speech row and its divider are
            // hidden, but the km row still follows the stored speech flag.
            mBinding.divider.hide()
            mBinding.itemviewSpeech.hide()
        }else{
            mBinding.divider.show()
            mBinding.itemviewSpeech.show()
        }
        mBinding.itemviewKmTips.setOnSwitchListener { view, isOn ->
            putBoolean("sport_key_is_km_speech", isOn)
        }
        //运动名称解释
        mBinding.llSportExplanationName.setOnClickListener {
            // The page path is appended to the H5 base URL and passed through UrlUtils.buildUrl
            // before the page opens in WebViewActivity.
            val url = UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/sports-nouns/types-list.html")
            WebViewActivity.open(this, getString(R.string.sport_noun), url)
        }
    }

    private fun showKmTipsView(isOn: Boolean) {
        if (isOn) {
            mBinding.itemviewKmTips.show()
            // The speech row's bottom divider is drawn only when the km row sits visible below it.
            mBinding.itemviewSpeech.showBottomDivider(true)
        } else {
            mBinding.itemviewKmTips.hide()
            mBinding.itemviewSpeech.showBottomDivider(false)
        }
    }

    /**
     * The check runs on every resume, so the badge reflects changes made in the permission screen
     * opened from clPermission.
     */
    override fun onResume() {
        super.onResume()
        // The brand is lowercased only for matching: honor maps to huawei and redmi to xiaomi,
        // while other brands keep their raw value; the result is then uppercased, e.g. "Redmi"
        // gives "XIAOMI".
        val cpu: String = Build.BRAND.lowercase(Locale.ROOT).run {
            when (this) {
                "honor" -> "huawei"
                "redmi" -> "xiaomi"
                else -> Build.BRAND
            }
        }.uppercase(Locale.ROOT)
        val backgroundPermission = BgPermissionFactory(cpu).buildManufacturer(arrayListOf())
        // The badge is blue "complete" only when every check passes; otherwise it is red
        // "incomplete".
        if (backgroundPermission.checkAllPermissionEnable()) {
            mBinding.tvPermissionSettingState.setBackgroundResource(R.drawable.common_shape_solid_corner10_blue)
            mBinding.tvPermissionSettingState.text = getString(R.string.sport_complete)
        } else {
            mBinding.tvPermissionSettingState.setBackgroundResource(R.drawable.common_shape_solid_corner10_red)
            mBinding.tvPermissionSettingState.text = getString(R.string.sport_incomplete)
        }
    }
}
