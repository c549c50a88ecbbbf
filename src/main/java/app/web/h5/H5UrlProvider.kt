/*
 * Picks the base URL for the H5 pages and builds the page URLs from it. urlConfig is resolved
 * once, when the object is first used, from the stored "urlConfigKey". A missing value defaults by
 * debug flag, and that default is saved. resolveBaseUrl maps the config to a URL, and in online
 * mode a stored "h5_domain" takes precedence. getBaseUrl turns any exception into an empty base.
 * Every page getter strips trailing slashes and appends a path that starts with "/", so exactly
 * one slash separates the two.
 */
package app.web.h5

import android.text.TextUtils
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.CommonUtils

object H5UrlProvider {
    /**
     * Because this is a var, assigning it changes later base URLs, since resolveBaseUrl reads it
     * on every call. Assigning it does not rewrite the stored "urlConfigKey".
     */
    var urlConfig = resolveUrlConfig()

    fun getBaseUrl(): String {
        return try {
            resolveBaseUrl()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A stored value wins whatever the debug flag is. The flag only decides which default is saved
     * when nothing is stored yet.
     */
    fun resolveUrlConfig(): String = if (AppConfig.debugFlag) {
        val string = CommonUtils.getString("urlConfigKey")
        if (string.isNullOrEmpty()) {
            CommonUtils.putValue("urlConfigKey", "urlConfig_dev")
            "urlConfig_dev"
        } else {
            string
        }
    } else {
        val string = CommonUtils.getString("urlConfigKey")
        if (string.isNullOrEmpty()) {
            CommonUtils.putValue("urlConfigKey", "urlConfig_online")
            "urlConfig_online"
        } else {
            string
        }
    }

    fun resolveBaseUrl(): String = when (urlConfig) {
        "urlConfig_dev" -> "https://h5-test.vendor.example/"
        "urlConfig_online" -> {
            // "h5_domain" is read on every call, so a newly stored domain applies to the next URL
            // built.
            val h5Domain = CommonUtils.mmkv
                .decodeString("h5_domain", "")
            if (TextUtils.isEmpty(h5Domain)) {
                "https://h5.vendor.example/"
            } else {
                h5Domain.toString()
            }
        }
        else -> ""
    }

    fun getHeartRateDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/heart-rate-data-desc.html"

    fun getSleepDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/sleep-data-desc.html"

    fun getStepsDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/number-steps-data-desc.html"

    fun getConsumeDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/consume-data-desc.html"

    fun getBloodOxygenDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/blood-oxygen-data-desc.html"

    fun getSleepNapDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/sleep-index-desc/sleep-nap-desc.html"

    fun getMaxMetDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/max-met-data-desc.html"

    fun getStressDescUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/suport-data-desc/stress-data-desc.html"

    fun getFeedbackTypesUrl(): String =
        getBaseUrl().trimEnd('/') + "/template/feedback/types-list.html"
}
