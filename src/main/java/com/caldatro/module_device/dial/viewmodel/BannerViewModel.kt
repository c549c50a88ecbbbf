/*
 * Handles banners for the dial screen in two independent calls. bannerDataCollection sends a
 * collect record and ignores the reply. loadBannerCenter asks for WATCH_PLATE banners for the
 * saved login country code, keeps those whose start–end window contains the current time, and
 * turns the first entry of each banner's JSON content into an AdvertisementConfigEntity. Any
 * failure while loading gives null, the same result as having no banners.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel

class BannerViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { CommonRepository() }
    /**
     * 收藏广告
     *
     * @param bannerId 广告ID
     * @param collectType 收藏类型
     */
    fun bannerDataCollection(bannerId: Long, collectType : String) {
        launchUI {
            // The success lambda is empty, so nothing is done with the response.
            launchWithLoading(false, false, {
                repository.bannerDataCollection(
                    linkedMapOf(
                        "bannerId" to bannerId,
                        "collectType" to collectType,
                    )
                )
            }, { }, null)
        }
    }

    // 获取banner数据
    suspend fun loadBannerCenter(): List<AdvertisementConfigEntity>? {
        try {
            // A missing key and a stored empty string are both treated as an empty country code.
            val countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
            // 确保国家码不为空
            if (countryCode.isEmpty()) {
                LogUtils.e("getBanner", "countryCode 空，不做请求")
                return null
            }

            val param = linkedMapOf<String, Any>(
                "appName" to "HAYLOU_FUN",
                "appPlatform" to "Android",
                "countryCode" to countryCode,
                "displayPosition" to "WATCH_PLATE"
            )

            val result = repository.getBanner(param)

            // Null and empty data both return null, not an empty list.
            if (result.data != null && result.data!!.isNotEmpty()) {
                val originList = result.data!!.filter {
                    val startTime = DateUtils2.parseDateOrTime(it.startTime).time
                    val endTime = DateUtils2.parseDateOrTime(it.endTime).time
                    val now = System.currentTimeMillis()
                    // Both bounds are inclusive, so a banner whose endTime equals now is still
                    // kept.
                    startTime <= now && now <= endTime
                }.map {
                    // content must be a JSON array of string maps. An empty array makes first()
                    // throw, and the catch below then drops the whole list, not just that banner.
                    val contentList: List<Map<String, String>> =
                        GsonUtils.fromJson(
                            it.content,
                            object : TypeToken<List<Map<String, String>>>() {}.type
                        )
                    // The fifth argument is true for any type other than "IMAGE", including a
                    // missing type key (null != "IMAGE"). A missing id becomes 0.
                    AdvertisementConfigEntity(
                        DateUtils2.parseDateOrTime(it.startTime).time,
                        DateUtils2.parseDateOrTime(it.endTime).time,
                        contentList.first()["url"] ?: "",
                        "",
                        contentList.first()["type"] != "IMAGE",
                        contentList.first()["linkUrl"] ?: "",
                        it.id ?: 0
                    )
                }.toMutableList()
                return originList
            }
            return null

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
