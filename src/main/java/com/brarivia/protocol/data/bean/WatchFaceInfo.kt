/*
 * Describes a watch dial's shape, pixel size and preview settings, and builds a folder name and a
 * dial label from them. The shape comes only from type: 0 is circle and any other value is rect.
 */
package com.brarivia.protocol.data.bean

import androidx.annotation.DrawableRes

class WatchFaceInfo(
    var width: Int,
    var height: Int,
    var type: Int,
    var deviceModel: String = "",
    var thumbnailWidth: Int = 0,
    var thumbnailHeight: Int = 0,
    var thumbnailRoundSize: Int = 0,
    var roundSize: Int = 0,
    var mCompressLevel: Int = 0,
    @DrawableRes var watchbandResId: Int = 0,
    var previewHeightDp: Int = 0, //预览图实际尺寸
    var previewWidthDp: Int = 0,  //预览图实际尺寸
    var previewTextSize: Float = 0f,
    var customDialId: Byte = 0, //自定义表盘的 id
    var watchBandWidthDp: Int = 0, //表带的宽度
    var watchBandHeightDp: Int = 0, //表带的高度
) {
    var plateId: String? = null
    var serialNumber = 10000
    /**
     * For type 1 at 240x280 this gives rect_240x280.
     */
    val dirName get() = "${typeStr}_${width}x${height}"

    val typeStr
        get() = if (type == 0) {
            "circle"
        } else {
            "rect"
        }

    val isCircleType get() =  type == 0
    override fun toString(): String {
        // With the default serialNumber 10000, the example above yields dial_10000_rect_240x280.
        return StringBuilder().append("dial_").append(serialNumber).append("_")
            .append(typeStr)
            .append("_")
            .append(width)
            .append("x")
            .append(height).toString()
    }
}
