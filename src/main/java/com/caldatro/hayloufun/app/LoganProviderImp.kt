/*
 * An ARouter-registered log-upload provider that builds the Logan upload URL from the test or
 * production host, derives a user id and device id, and asks LoganHelper to upload today's log
 * tagged with the app version name. Upload results go to an empty SendCallback subclass, and the
 * caller gets back a one-line summary of the host, user id and device id used.
 */
package com.caldatro.hayloufun.app

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.haylou.utils.DeviceUtils
import com.caldatro.haylou.utils.PackageUtils
import com.caldatro.lib_common.utils.AppEnvUtils
import com.caldatro.lib_service.ILoganProvider
import com.brarivia.lib_base.utils.SharedPrefUtils
import logan.LoganHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/app/LoganProvider")
class LoganProviderImp : ILoganProvider {

    override fun init(context: Context?) {
    }

    override fun uploadLoganToService(): String {
        SharedPrefUtils.getString("country_domain")
        val mApiDomain = if (AppEnvUtils.isTestServer()) {
            "https://test.server.example"
        } else {
            "https://server.example"
        }
        val url = "$mApiDomain:19997/logan/upload.json"
        val userInfo: UserInfo? = UserInfoManager.getInstance().getUserInfo()
        // With no logged-in user, the safe call yields null and toString() turns it into the
        // literal text "null".
        val userId = userInfo?.userId.toString()
        // Colons are removed and '#' becomes '_', so the id has neither character.
        val address = DeviceUtils.getDeviceId().replace(":", "").replace("#", "_")
        // Ids starting with "ffffff" get the user id in front, e.g. userId 42 and address
        // "ffffff0a" give "42_ffffff0a"; other ids are used as they are.
        val deviceId = if (address.startsWith("ffffff")) {
            "${userId}_$address"
        } else {
            address
        }
        // Today's log, under the running app's version.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        LoganHelper.upload(url, userId, deviceId, date, PackageUtils.getVersionName(CommonUtils.getContext()), UploadCallback())
        return "domain>${
            mApiDomain.replace(
                "https://", ""
            )
        } userId>$userId deviceId>$deviceId "
    }

    /**
     * Overrides nothing, so upload results get only the base class's handling.
     */
    class UploadCallback : LoganHelper.SendCallback() {

    }
}
