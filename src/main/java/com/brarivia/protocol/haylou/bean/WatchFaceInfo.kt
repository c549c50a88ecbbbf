/*
 * Describes a dial's screen size and shape, and derives directory and display names from them.
 */
package com.brarivia.protocol.haylou.bean

class WatchFaceInfo (
    var width: Int,
    var height: Int,
    var type: Int = 0
) {
    var serialNumber:Int = 10000
    //0/1
    val typeStr:String
        get() {
            if(type == 0) return "circle"
            return "rect"
        }
    /**
     * For example, type 0 with 454x454 gives "circle_454x454".
     */
    fun getDirName():String {
        return "${typeStr}_${width}x$height"
    }
    var plateId:String? = null

    override fun toString() :String {
        return "dial_${plateId}_${typeStr}_${width}x$height"
    }
}
