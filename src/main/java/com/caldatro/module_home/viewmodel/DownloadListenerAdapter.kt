package com.caldatro.module_home.viewmodel

import com.blankj.utilcode.util.LogUtils
import download.DownloadListener
import com.contrarywind.adapter.WheelAdapter

/**
 * Wraps the advertisement values so the download listener can reach them.
 * One class serves two roles. Download callbacks need target to be an AdvertisementCacheCallback,
 * picker calls need a List, and any other target throws ClassCastException.
 */
class DownloadListenerAdapter(val target: Any) : DownloadListener, WheelAdapter<Any?> {

    override fun onStart(url: String) {
        LogUtils.e("downloadFile", "onStart, url: $url")
    }

    /**
     * Percent is worked out from the lengths, e.g. 512 of 2048 gives 25. A totalLength of 0 logs
     * Int.MAX_VALUE or 0.
     */
    override fun onProgress(url: String, totalLength: Long, currentLength: Long, percent: Int) {
        LogUtils.e(
            "downloadFile",
            "onProgress, url: $url ,progress: ${(currentLength * 1.0f / totalLength * 100).toInt()}"
        )
    }

    /**
     * Passing null makes the callback skip the cache write.
     */
    override fun onError(url: String, msg: String) {
        LogUtils.e("downloadFile", "onError, msg: $msg")
        (target as AdvertisementCacheCallback).invoke(null)
    }

    override fun getItemsCount(): Int {
        return (target as List<*>).size
    }

    /**
     * An index out of range returns "" instead of throwing.
     */
    override fun getItem(index: Int): Any? {
        val list = (target as List<*>)
        return if (index < 0 || index >= list.size) {
            ""
        } else {
            list[index]
        }
    }

    override fun onFinish(url: String, file: String) {
        LogUtils.e("downloadFile", "onFinish, url: $url ,filePath: $file")
        (target as AdvertisementCacheCallback).invoke(file)
    }
}
