/*
 * Declares the contract for building and sending a custom dynamic watch face. Configuration is
 * initialized from a watch face description and a storage folder before the custom dial is saved
 * and sent. Style lists and the default background support the editor, while stop and release do
 * nothing unless an implementation overrides them.
 */
package com.caldatro.module_device.dial.dynamic.helper

import android.content.Context
import android.graphics.Bitmap
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.dial.dynamic.DialStyle
import com.brarivia.protocol.data.bean.WatchFaceInfo

interface IDiyDynamicWatchFace {

    companion object {
        /**
         * Kept in the companion, so every implementation and caller shares one value that any code
         * may reassign.
         */
        var dialDirPath: String = ""

    }

    /**
     * 保存diy之前，需要根据 latestDial.id 指定自定义壁纸所存放的文件夹路径
     */
    suspend fun initWatchConfig(sdCardDialFolderPath: String, watchFaceInfo: WatchFaceInfo)

    fun getDialPathDir(sdCardDialFolderPath: String): String

    /**
     * 生成静态预览图，保存图片的文件夹地址
     *
     * @param dialId 表盘id
     * @param previewBitmap 预览图
     * @param inputBgBitmap 壁纸
     * @param otherConfig 配置参数
     */
    suspend fun sendDiyDial(dialId: String, previewBitmap: Bitmap, inputBgBitmap: Bitmap?, otherConfig: OtherConfig, callback: SendDiyDialCallback)

    suspend fun loadStyleList(context: Context): List<DialStyle>

    fun getDialDefaultBgBitmap(): Bitmap

    /**
     * No-op by default; only implementations with work to interrupt need to override it.
     */
    fun stop() {}

    /**
     * 释放资源
     */
    fun release() {}

}
