/*
 * Holds one to-do entry with its date, time, type and repeat settings, and expands the low seven
 * bits of repeatType into a seven-slot flag array.
 */
package com.brarivia.protocol.data.bean

class BleToDoBean(
    var timestamps: Long = 0,
    var createTimestamp: Long = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = -1,
    var minute: Int = -1,
    var type: Int = 0,
    var repeatType: Int,
    var repeatDate: Int,
    var title: String = "",
    var content: String = ""
){
    fun getRepeatArray(): ByteArray{
        val array = ByteArray(7)
        // The value 0xffff gives all zeros; otherwise repeatType 66 (binary 1000010) sets slots 1
        // and 6.
        if(repeatType != 0xffff){
            if((repeatType and 1) > 0) array[0] = 1
            if((repeatType and 2) > 0) array[1] = 1
            if((repeatType and 4) > 0) array[2] = 1
            if((repeatType and 8) > 0) array[3] = 1
            if((repeatType and 16) > 0) array[4] = 1
            if((repeatType and 32) > 0) array[5] = 1
            if((repeatType and 64) > 0) array[6] = 1
        }
        return array
    }
}
