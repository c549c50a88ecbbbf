/*
 * Rewrites a URL so its query carries the common app id, language and phone brand parameters,
 * merged with those already present and joined back onto the part before the first "?".
 */
package com.caldatro.lib_common.utils

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import java.util.Locale

object UrlUtils {
    /**
     *公共参数添加
     */
    fun buildUrl(url: String): String {
        // Existing keys named like the added ones are overwritten, and the rebuilt query follows
        // HashMap order rather than the original order.
        val params = HashMap<String, String>()
        val baseUrl = url.split("?")
        if (baseUrl.size > 1) {
            val urlParams = baseUrl[1].split("&")
            for (param in urlParams) {
                val keyValue = param.split("=")
                // Pairs without "=" are dropped, so "page?a=1&b" keeps only a=1.
                if (keyValue.size > 1) {
                    params[keyValue[0]] = keyValue[1]
                }
            }
        }
        //添加公共区域
        var js = LanguageUtils2.getLanguage()
        // Chinese with a Taiwan or Hong Kong system country is sent as "tw"; the country comes
        // from the system configuration, not the app's own locale.
        if (js.equals("ZH", ignoreCase = true)) {
            val country = Resources.getSystem().configuration.locale.country
            if (!TextUtils.isEmpty(country) && (country.equals(
                    "TW",
                    ignoreCase = true
                ) || country.equals("HK", ignoreCase = true))
            ) {
                js = "tw"
            }
        }
        params["appId"] = "YOUR_APP_ID"
        params["lang"] = js
        var brand = Build.BRAND
        val brandValue =
            if ((brand.lowercase(Locale.ROOT) == "honor")) {
                "huawei"
            } else if ((brand.lowercase(Locale.ROOT) == "redmi")) {
                "xiaomi"
            } else {
                brand
            }
        params["phoneModel"] = brandValue.uppercase(Locale.ROOT)
        val builder = StringBuffer()
        builder.append(baseUrl[0]).append("?")
        for (key in params.keys) {
            builder.append("$key=${params[key]}").append("&")
        }
        val url1 = builder.toString()
        // Three parameters are always added, so the built string always ends in an extra "&",
        // which this removes.
        return url1.substring(0, url1.length - 1)
    }
}
