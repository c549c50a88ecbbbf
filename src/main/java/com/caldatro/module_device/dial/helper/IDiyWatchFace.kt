/*
 * Declares the editor contract for a custom watch face. After initializing from a watch face
 * description, callers change the background, style, font colour or other configuration; most of
 * these changes take a flag for whether to refresh the preview. The dial binary is then obtained
 * synchronously, or through the async variants, which by default do nothing and never invoke
 * either callback. Release and the pointer-style check also have default bodies, so
 * implementations must override only the rest.
 */
package com.caldatro.module_device.dial.helper

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import com.caldatro.lib_room.table.OtherConfig
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.IOException

interface IDiyWatchFace {

    /**
     * 保存diy之前，需要根据 latestDial.id 指定自定义壁纸所存放的文件夹路径
     */
    fun initWatchConfig(watchFaceInfo: WatchFaceInfo)

    /**
     * 释放资源
     */
    fun release() {}

    /**
     * 修改背景图片后的操作
     */
    fun changeWatchBg(bgPath: String, postPrew: Boolean = true)

    /**
     * 将背景图片设置为 None
     */
    fun changeWatchNoneBg(bgPath: String, postPrew: Boolean = true)

    /**
     * 修改表盘样式
     */
    fun changeWatchStyle(styleId: Int)

    /**
     * 修改字体颜色后的操作
     */
    fun changeFontColor(@ColorInt fontColor: Int, postPrew: Boolean = true)

    /**
     * 获取表盘对应样式默认背景图
     * 仅限于 WatchType.Point 用于更新预览图
     */
    fun restoreDefaultPreview(@ColorInt defaultColor: Int)

    /**
     * 更新表盘配置数据
     */
    fun changeConfig(otherConfig: OtherConfig, postPrew: Boolean = true)

    /**
     * 获取不同风格表盘bin
     */
    @Throws(IOException::class)
    fun getDialBinByte(): ByteArray

    fun defaultBgPath(): String

    /**
     * 是否是指针表盘（样式 0 为数字表盘）
     */
    fun isPointStyle(styleId: Int): Boolean {
        // Only style 0 counts as digital, so any other id, including a negative one, is treated as
        // a pointer style.
        return styleId != 0
    }

    /**
     * 异步生成 bin 文件
     * 适用于 OTA 更新表盘文件
     */
    fun asyncGeneratePlateBin(
        dialId: String,
        success: (ByteArray) -> Unit,
        fail: (Int) -> Unit
    ) {
    }

    /**
     * 异步更新表盘
     */
    fun asyncGeneratePlateBin(
        success: (ByteArray) -> Unit,
        fail: (Int) -> Unit
    ) {

    }

    fun getDefaultStyleBitmap(styleId: Int): Bitmap?

}
