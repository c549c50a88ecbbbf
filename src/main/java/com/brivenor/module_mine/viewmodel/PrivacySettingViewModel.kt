/*
 * Reads and saves the current user's marketing email switch through CommonRepository and keeps the
 * last saved value in MMKV. The read prefers the server's value and otherwise returns the cached
 * one. The cache is written only after a save succeeds. Each method falls back to userId 0 when no
 * user info is loaded.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel

class PrivacySettingViewModel(application: Application) : BaseViewModel(application) {
    private val repository: CommonRepository by lazy {
        CommonRepository()
    }

    suspend fun getMarketingEmailStatus(): Int {
        val userId = UserSessionManager.instance.loadUserInfo()?.userId ?: 0
        val params = hashMapOf<String, Any>(
            "userId" to userId,
            "appId" to "YOUR_APP_ID",
            "oemId" to "YOUR_OEM_ID"
        )
        val response = repository.marketingEmailGetSetting(params)
        // For userId 42 the key is 42_EmailPushStatus, the same key that
        // submitMarketingEmailStatus writes.
        val cacheKey = "${userId}_EmailPushStatus"
        // Returns -1 when nothing is cached, so the result is -1 if the server also sends no data.
        val cached = CommonUtils.mmkv.decodeInt(cacheKey, -1)
        // Falls back to the locally cached switch when the server returns no data
        return response.data?.emailPushSwitch ?: cached
    }

    /**
     * run yields the repository's save result as this function's return value.
     */
    suspend fun updateMarketingEmailStatus(enabled: Boolean) = run {
        val userId = UserSessionManager.instance.loadUserInfo()?.userId ?: 0
        val params = hashMapOf<String, Any>(
            "userId" to userId,
            "appId" to "YOUR_APP_ID",
            "oemId" to "YOUR_OEM_ID",
            "emailPushSwitch" to if (enabled) 1 else 0
        )
        repository.marketingEmailGetSettingSave(params)
    }

    fun submitMarketingEmailStatus(enabled: Boolean) {
        // The user id is read before launching, so the cache key belongs to the user at submit
        // time.
        val userId = UserSessionManager.instance.loadUserInfo()?.userId ?: 0
        launchWithLoading(
            true,
            false,
            { updateMarketingEmailStatus(enabled) },
            {
                val cacheKey = "${userId}_EmailPushStatus"
                // Because this runs only in the success callback, a failed save leaves the earlier
                // cached value in place for getMarketingEmailStatus.
                CommonUtils.mmkv.encode(cacheKey, if (enabled) 1 else 0)
            },
            null)
    }
}
