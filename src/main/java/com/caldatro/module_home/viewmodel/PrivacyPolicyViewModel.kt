/*
 * Asks the backend whether to show a marketing-email prompt, saves the user's email choice, and
 * fetches the startup-page banner. Both email methods build the same per-user key, and once a
 * value is stored under it the check stops before any network call. The prompt reaches the UI as a
 * PrivacyEvent through eventChannel and eventFlow. getBanner filters the first banner by consent,
 * country code, cached id, image URL and time window before handing it to BannerImageLoader.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.module_home.repository.HomeRepository
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evvirio.lie_sheng_jie.watcha.AuthDownloadCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.caldatro.haylou.base.ServiceSupplier
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import loader.BannerImageLoader

class PrivacyPolicyViewModel(application: Application) : BaseViewModel(application){

    internal val lazyHelper by lazy { ServiceSupplier(8) }
    private val commonRepository: CommonRepository by lazy { CommonRepository() }
    val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<PrivacyEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    companion object {
        // Held in the companion, so every instance in the process shares it; getBanner sets it to
        // true once it finds a banner whose id differs from the cached one.
        var bannerShown = false
    }

    suspend fun checkMarketingEmailStatus() {
        val userId = UserSessionManager.getInstance().loadUserInfo()?.userId ?: 0
        val key = "${userId}_EmailPushStatus"
        // Any stored value other than -1 means a choice was already saved for this user, so the
        // server is not asked again.
        if (CommonUtils.mmkv.decodeInt(key, -1) != -1) return

        var bindInfo = UserSessionManager.getInstance().getBindInfo()
        if (bindInfo == null) {
            val response = commonRepository.getAccountBindInfo(hashMapOf())
            bindInfo = response.data
            bindInfo?.let { UserSessionManager.getInstance().saveBindInfo(it) }
        }
        // Only accounts with isBindMail equal to "1" continue; a null bind info also stops here
        // because the comparison is then false.
        if (bindInfo?.isBindMail != "1") return

        val params = hashMapOf<String, Any>(
            "userId" to (UserSessionManager.getInstance().loadUserInfo()?.userId ?: 0),
            "appId" to "YOUR_APP_ID",
            "oemId" to "SAMPLE_OEM",
        )
        commonRepository.marketingEmailGetSetting(params).data?.let {
            if (it.needPopup == true) {
                eventChannel.send(PrivacyEvent.ShowEmailPopup)
            }
        }
    }

    /**
     * 发请求并缓存开屏图片数据
     */
    fun getBanner() {
        launchUI(false, false, Dispatchers.IO) {
            // A missing key counts as consent, so only an explicitly stored false skips the
            // request.
            val isAgree = CommonUtils.mmkv.decodeBool("privacy_state", true)
            if (!isAgree) return@launchUI

            var countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "")

            if (countryCode == null) {
                countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
            }

            if (countryCode.isEmpty()) {
                LogUtils.i("getBanner", "countryCode 空，不做请求")
                return@launchUI
            }

            // Any exception from the request is caught here and only logged in onFailure, so a
            // failing call changes nothing in the cache.
            val bannerResponse = viewModelScope.runCatching {
                commonRepository.getBanner(
                    linkedMapOf(
                        "appName" to "YOUR_APP_ID",
                        "appPlatform" to "Android",
                        "countryCode" to countryCode,
                        "displayPosition" to "STARTUP_PAGE",
                    )
                )
            }

            bannerResponse.onFailure { LogUtils.e(it) }.onSuccess { response ->
                val list = response.data ?: return@launchUI

                if (list.isEmpty()) {
                    // An empty list from the server removes the cached advertisement entry.
                    CommonUtils.mmkv.removeValueForKey("advertisementCache")
                    return@launchUI
                }
                val top = list.first()

                if (top.content.isNullOrEmpty()) {
                    return@launchUI
                }

                val cachedEntity = CommonUtils.mmkv.decodeParcelable("advertisementCache", AdvertisementConfigEntity::class.java)
                cachedEntity?.let {
                    // The same banner id as the cached entry means it is already stored, so
                    // nothing is downloaded again.
                    if (it.advertisementId == top.id) {
                        return@launchUI
                    }
                }

                bannerShown = true

                // content holds a JSON array of string maps and only the first map is read; for
                // example [{"type":"1","url":"a.png","linkUrl":""}] gives type "1", imageUrl
                // "a.png" and an empty linkUrl.
                val contentList: List<Map<String, String>>? =
                    GsonUtils.fromJson(top.content, object : TypeToken<List<Map<String, String>>>() {}.type)

                var linkUrl = ""
                var imageUrl = ""
                var type = ""
                var startTime: Long = 0
                var endTime: Long = 0

                if (!contentList.isNullOrEmpty()) {
                    val content = contentList.first()
                    type = content["type"].orEmpty()
                    imageUrl = content["url"].orEmpty()
                    linkUrl = content["linkUrl"].orEmpty()
                }

                if (top.startTime != null) {
                    startTime = DateUtils2.parseDateOrTime(top.startTime).time
                }

                if (top.endTime != null) {
                    endTime = DateUtils2.parseDateOrTime(top.endTime).time

                }
                if (imageUrl.isEmpty()) return@launchUI


                val now = System.currentTimeMillis()
                // Times are epoch milliseconds; with startTime 1000 and endTime 2000, now 1500
                // passes while now 2500 returns without downloading.
                if (now < startTime || now > endTime) return@launchUI

                // The parsed window, image URL, type, link and the banner itself go to
                // AdvertisementCacheWriter, wrapped in AuthDownloadCallback for the download.
                BannerImageLoader.download(imageUrl, AuthDownloadCallback(AdvertisementCacheWriter(startTime, endTime, imageUrl, type, linkUrl, top)))
            }
        }
    }

    suspend fun submitMarketingEmailStatus(emailPushSwitch: Boolean) {
        val status = if (emailPushSwitch) 1 else 0
        val userId = UserSessionManager.getInstance().loadUserInfo()?.userId ?: 0
        val params = hashMapOf<String, Any>(
            "userId" to userId,
            "appId" to "YOUR_APP_ID",
            "oemId" to "SAMPLE_OEM",
            "emailPushSwitch" to status
        )
        commonRepository.marketingEmailGetSettingSave(params)
        // Built the same way as in checkMarketingEmailStatus, which returns early whenever a value
        // exists under this key.
        val key = "${userId}_EmailPushStatus"
        CommonUtils.putValue(key, status)
    }

    sealed class PrivacyEvent {
        object ShowEmailPopup : PrivacyEvent()
    }
}
