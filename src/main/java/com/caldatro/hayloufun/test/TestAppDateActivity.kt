/*
 * Debug screen for switching the server environment the app talks to. It shows the stored
 * urlConfigKey and country_domain values plus the current H5UrlProvider.urlConfig, then wires
 * handlers that rewrite those keys in the MMKV store. Each handler re-resolves
 * H5UrlProvider.urlConfig after its writes and then calls AppUtils.exitApp. All but one of them
 * also throw a Throwable after that call.
 */
package com.caldatro.hayloufun.test

import android.annotation.SuppressLint
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.caldatro.hayloufun.databinding.ActivityAppTestBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import dagger.hilt.android.AndroidEntryPoint
import app.device.EphemerisManager
import intents.DeviceIntentProvider
import app.web.h5.H5UrlProvider
import com.brarivia.lib_base.ui.BaseActivity

@AndroidEntryPoint
class TestAppDateActivity : BaseActivity(R.layout.activity_app_test) {
    private val mBinding: ActivityAppTestBinding by viewBinding(ActivityAppTestBinding::bind)

    lateinit var deviceNavigator: DeviceIntentProvider
    lateinit var deviceProvider: EphemerisManager

    @SuppressLint("SetTextI18n")
    override fun init() {
        mBinding.o.text = "目前的主域名：${CommonUtils.getString( "urlConfigKey")}"
        mBinding.p.text = "获取的域名：${CommonUtils.getString("country_domain")}"
        mBinding.o.append("\n后台地址: ${CommonUtils.getString("country_domain")} currConfig: ${H5UrlProvider.urlConfig}")
        mBinding.k.setOnClickListener {
            // The app.server.url system property wins when set; otherwise a fixed fallback is
            // stored. This handler leaves both tokens in place, unlike the others.
            CommonUtils.mmkv.encode("country_domain", System.getProperty("app.server.url") ?: "http://203.0.113.10:18907/")
            CommonUtils.removeCountryDomain()
            H5UrlProvider.urlConfig = H5UrlProvider.resolveUrlConfig()
            AppUtils.exitApp()
        }
        // Only the exact stored value urlConfig_dev selects the first branch; any other value, or
        // a missing key, checks the other button.
        if (CommonUtils.getString("urlConfigKey") == "urlConfig_dev"){
            mBinding.l.isChecked = true
        }else{
            mBinding.m.isChecked = true
        }
        mBinding.n.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonDomainDev -> {
                    CommonUtils.mmkv.encode("urlConfigKey", "urlConfig_dev")
                    // Both branches store the same cleared domain and tokens and differ only in
                    // urlConfigKey.
                    CommonUtils.mmkv.encode("country_domain", "")
                    CommonUtils.mmkv.encode("accessToken", "")
                    CommonUtils.mmkv.encode("refreshToken", "")
                }
                R.id.radioButtonDomainOnline -> {
                    CommonUtils.mmkv.encode("urlConfigKey", "urlConfig_online")
                    CommonUtils.mmkv.encode("country_domain", "")
                    CommonUtils.mmkv.encode("accessToken", "")
                    CommonUtils.mmkv.encode("refreshToken", "")
                }
            }
            // Runs after the when for every checked id, including ids matching neither branch, so
            // the domain key is dropped even then.
            CommonUtils.mmkv.removeValueForKey("country_domain")
            // Re-resolved only after all the store changes above, so anything resolveUrlConfig
            // reads from them is already updated.
            H5UrlProvider.urlConfig = H5UrlProvider.resolveUrlConfig()
            AppUtils.exitApp()
            throw Throwable("自动结束应用")
        }
        mBinding.h.setOnClickListener {
            CommonUtils.mmkv.encode("country_domain", "https://cn.service.example/")
            CommonUtils.mmkv.encode("accessToken", "")
            CommonUtils.mmkv.encode("refreshToken", "")
            CommonUtils.removeCountryDomain()
            H5UrlProvider.urlConfig = H5UrlProvider.resolveUrlConfig()
            AppUtils.exitApp()
            throw Throwable("自动结束应用")
        }
        mBinding.j.setOnClickListener {
            CommonUtils.mmkv.encode("country_domain", "https://hk.service.example/")
            CommonUtils.mmkv.encode("accessToken", "")
            CommonUtils.mmkv.encode("refreshToken", "")
            CommonUtils.removeCountryDomain()
            H5UrlProvider.urlConfig = H5UrlProvider.resolveUrlConfig()
            AppUtils.exitApp()
            throw Throwable("自动结束应用")
        }
        mBinding.i.setOnClickListener {
            // Stores an empty domain instead of a fixed one and otherwise matches the two handlers
            // above.
            CommonUtils.mmkv.encode("country_domain", "")
            CommonUtils.mmkv.encode("accessToken", "")
            CommonUtils.mmkv.encode("refreshToken", "")
            CommonUtils.removeCountryDomain()
            H5UrlProvider.urlConfig = H5UrlProvider.resolveUrlConfig()
            AppUtils.exitApp()
            throw Throwable("自动结束应用")
        }
    }
}
