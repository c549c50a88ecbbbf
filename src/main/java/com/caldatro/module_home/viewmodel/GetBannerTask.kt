/*
 * Fetches the startup-page banner from the server and caches its media. run needs the privacy flag
 * and a stored country code, calls getBanner through lazyInstance, then looks only at the first
 * banner: it skips empty content or an id equal to the cached one, parses the JSON content and
 * downloads the resource if now falls inside the banner's time window. DownloadListenerAdapter
 * passes the downloaded path to AdvertisementCacheCallback, which writes the cache; an empty list
 * removes it.
 */
package com.caldatro.module_home.viewmodel

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_device.util.ext.CommonUtils
import loader.BannerImageLoader

/**
 * 从服务端获取服务图片
 */
class GetBannerTask(private val viewModel: HomeViewModel) {
  suspend fun run() {
    // The flag defaults to true when never stored, so only a saved false stops the request.
    val isSign = CommonUtils.mmkv.decodeBool("privacy_state", true)
    if (isSign) {
      val countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
      if (countryCode.isEmpty()) {
        LogUtils.e("getBanner", "countryCode 空，不做请求")
        return
      }
      // viewModelScope is only the receiver here, so the block runs in the current coroutine;
      // runCatching wraps just the request, whose failure is logged at the end, while the
      // onSuccess block runs outside it.
      viewModel.viewModelScope.runCatching {
        // 调接口获取图片
        val params = linkedMapOf<String, Any>().apply {
          this["appName"] = "SAMPLE_APP"
          this["appPlatform"] = "Android"
          this["countryCode"] = countryCode
          this["displayPosition"] = "STARTUP_PAGE"
        }
        viewModel.lazyInstance.value.getBanner(params)
      }.onSuccess { response ->
        response.data?.let { data ->
          if (data.isNotEmpty()) {
            // 查询缓存中是不是已经有图片了,如果已经有图片了,不再请求
            val first = data.first()
            val content = first.content
            if (content.isNullOrEmpty()) {
              return@let
            }
            val localAdvertisementEntity =
              CommonUtils.mmkv.decodeParcelable("advertisementCache", AdvertisementConfigEntity::class.java)
            // 相同图片不需要重复下载和缓存
            val id = localAdvertisementEntity?.advertisementId
            if (id != null && id == first.id) {
              return@let
            }
            // 处理图片的缓存。解析json串
            val gson = GsonUtils.fromJson<List<Map<String, String>>>(
              first.content,
              BannerContentListType().type
            )
            // 文件类型
            var type = ""
            // 资源地址
            var url = ""
            // 跳转地址
            var linkUrl = ""
            // 开始时间
            var startTime = 0L
            // 结束时间
            var endTime = 0L
            // Only the first map of the content array is read, and missing keys leave empty
            // strings.
            if (gson != null && gson.isNotEmpty()) {
              val map = gson[0]
              type = map["type"] ?: ""
              url = map["url"] ?: ""
              linkUrl = map["linkUrl"] ?: ""
            }
            first.startTime?.let { startTime = DateUtils2.parseDateOrTime(it).time }
            first.endTime?.let { endTime = DateUtils2.parseDateOrTime(it).time }

            // Both bounds start at 0, so a banner without endTime never downloads; with start 1000
            // and end 5000 ms it downloads only when now is between them inclusive.
            if (url.isNotEmpty() && System.currentTimeMillis() >= startTime && System.currentTimeMillis() <= endTime) {
              val downloadListener = DownloadListenerAdapter(
                AdvertisementCacheCallback(
                  startTime,
                  endTime,
                  url,
                  type,
                  linkUrl,
                  first
                )
              )
              BannerImageLoader.download(url, downloadListener)
            }
          } else {
            // 广告数据清空情况
            CommonUtils.mmkv.removeValueForKey("advertisementCache")
          }
        }
      }.exceptionOrNull()?.let {
        LogUtils.e(it)
      }
    }
  }
}
