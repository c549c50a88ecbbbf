/*
 * Supplies device model and maker, time zone, language, app version, platform label, access token
 * and the Application to the base library's NetworkInfoProvider contract. Apart from the fixed app
 * id and the stored Application, every value is fetched from utility classes on each call rather
 * than cached.
 */
package com.caldatro.hayloufun.app

import android.app.Application
import app.web.h5.H5UrlProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.lib_base.base.NetworkInfoProvider
import com.brarivia.lib_base.utils.TokenUtils

class AppInfoProvider(private val application: AppApplication) : NetworkInfoProvider {

    override fun getModel(): String {
        return (DeviceUtils.getModel())
    }

    override fun getAppId(): String {
        return "APP_ID_PLACEHOLDER"
    }

    override fun getTimeZone(): String {
        return (DateUtils2.getCurrentTimeZone())
    }

    override fun getManufacturer2(): String {
        return DeviceUtils.getManufacturer()
    }

    override fun getApplication(): Application {
        return application
    }

    /**
     * The label depends on H5UrlProvider.urlConfig. "urlConfig_dev" gives "TEST",
     * "urlConfig_online" gives the Hong Kong or mainland label depending on AppConfig.isHongKong,
     * and any other value gives an empty string.
     */
    override fun getPlatform(): String {
        return if (H5UrlProvider.urlConfig == "urlConfig_dev") {
            "TEST"
        } else if (H5UrlProvider.urlConfig == "urlConfig_online") {
            if (AppConfig.isHongKong) {
                "ANDROID_HK"
            } else {
                "ANDROID_CN"
            }
        } else {
            ""
        }
    }

    override fun getLanguage(): String {
        return CommonUtil.getLanguageTag()
    }

    override fun getAppVersionName2(): String {
        return AppUtils.getAppVersionName()
    }

    override fun getAppVersionCode(): Int {
        return (AppUtils.getAppVersionCode())
    }

    /**
     * Can return null when TokenUtils has no access token.
     */
    override fun getToken(): String? {
        return TokenUtils.getAccessToken()
    }
}
