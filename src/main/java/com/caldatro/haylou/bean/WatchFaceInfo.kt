/*
 * Describes a watch face's size and shape and builds folder and display names from them; the
 * serial number comes from preferences, else 10000.
 */
package com.caldatro.haylou.bean

import app.prefs.PrefsHelper

class WatchFaceInfo(var width: Int, var height: Int, var type: Int = 0) {
    var plateId: String? = null

    var serialNumber: Int = PrefsHelper.getInt2("Diy_Watch_Serial_Number", 10000)

    val typeStr: String get() = if (type == 0) "circle" else "rect"

    val dirName: String get() = "${typeStr}_${width}x${height}"

    override fun toString(): String {
        // Any nonzero type reads rect: serial 10000, type 1, 320x380 gives
        // dial_10000_rect_320x380.
        return StringBuilder("dial_").append(serialNumber).append("_").append(typeStr).append("_").append(width).append("x").append(height).toString()
    }
}
