/*
 * Holds a watch face's shape and size. Type 0 means circle and any other type means rect, so
 * 240x280 rect gives "rect_240x280".
 */
package com.brarivia.protocol.youcy.bean

class WatchFaceInfo(var width:Int,  var height:Int, var type:Int=0) {
    var plateId: String? = null

    var serialNumber = 10000

    fun getDirName(): String {
        return "${getTypeStr()}_${width}x${height}"
    }

    fun getTypeStr(): String {
        return if (type == 0) {
            //圆形
            "circle"
        } else {
            "rect"
        }
    }

    override fun toString(): String {
        return "dial_${serialNumber}_${getTypeStr()}_${width}x${height}"
    }

}
