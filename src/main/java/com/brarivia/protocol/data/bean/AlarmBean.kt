/*
 * Describes one alarm, with sound-mode codes, a mapping from its repeat bit mask to seven flags,
 * and a check that any of timestamp, repeat, time or remark differs from its default.
 */
package com.brarivia.protocol.data.bean

import android.text.TextUtils

class AlarmBean(val turn: Int, val remark: String?, val time: String, val enable: Int = 0,val repeat: Int = 0, val timestamp: Long = 0, val soundMode: Int = 0) {
    companion object {
        const val ALARM_RING_AND_VIBRATE = 0
        const val ALARM_ONLY_RING = 1
        const val ALARM_ONLY_VIBRATE = 2
    }
    /**
     * Bit i of repeat sets slot i for bits 0 to 6, so repeat 5 sets slots 0 and 2; higher bits are
     * ignored, and 0xffff leaves every slot 0.
     */
    fun getRepeatArray(): ByteArray{
        val array = ByteArray(7)
        if(repeat != 0xffff){
            if((repeat and 1) > 0) array[0] = 1
            if((repeat and 2) > 0) array[1] = 1
            if((repeat and 4) > 0) array[2] = 1
            if((repeat and 8) > 0) array[3] = 1
            if((repeat and 16) > 0) array[4] = 1
            if((repeat and 32) > 0) array[5] = 1
            if((repeat and 64) > 0) array[6] = 1
        }
        return array
    }
    fun isValid(): Boolean{
        return timestamp != 0L || repeat != 0 || time != "00:00" || !TextUtils.isEmpty(remark)
    }

    override fun toString(): String {
        return "AlarmBean(turn=$turn, remark=$remark, time='$time', enable=$enable, repeat=$repeat, timestamp=$timestamp)"
    }
}
