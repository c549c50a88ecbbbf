/*
 * Holds one heart-rate value at an hour and minute of the day. Equality and hashing use only hour
 * and min, so two items at the same minute with different hrm count as equal and collapse in sets
 * or maps.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils

import java.util.Objects

/**
 * 便于格式化处理:将 24 小时心率数据 [0-1440] 分钟(1 天 = 24 小时 = 1440 分钟) 转换成 [0-23] 小时 + [0-59] 分钟
 */
class HeartRateItem(var hour: Int, var min: Int, var hrm: Int) {
    /**
     * Parses "H:mm" text, e.g. "8:05" gives hour 8 and min 5. Empty or colon-less text leaves
     * 0:00, and a non-numeric part is caught after any field already parsed.
     */
    constructor(time: String, hrm: Int) : this(0, 0, hrm) {
        try {
            if (!TextUtils.isEmpty(time) && time.contains(":")) {
                this.hour = time.split(":")[0].toInt()
                this.min = time.split(":")[1].toInt()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val hrmItem = other as HeartRateItem
        return hour == hrmItem.hour && min == hrmItem.min
    }

    override fun hashCode(): Int {
        return Objects.hash(hour, min)
    }

    override fun toString(): String {
        return "hrmItem{" +
                "hour=" + hour +
                ", min=" + min +
                ", hrm=" + hrm +
                '}'
    }
}
