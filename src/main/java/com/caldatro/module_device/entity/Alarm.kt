/*
 * Holds one device alarm and passes it between Android components as a Parcelable. The CREATOR
 * reads fields in the same order writeToParcel writes them, storing booleans as 0 or 1 ints.
 * Helpers split the time string into a 12-hour reading and an AM/PM label, and map a sound mode
 * number to a string resource.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.brarivia.hayloufun.R
import util.formatTwoDigits

data class Alarm(
    var id: Int,
    var time: String,
    var recycle: Int,
    var mark: String?,
    var state: Boolean,
    var timestamp: Long,
    var isSupportOnceAlarm: Boolean = false,
    var soundMode: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alarm> = object : Parcelable.Creator<Alarm> {
            // Reads must follow writeToParcel's order field by field, since any reordering on one
            // side shifts every later value.
            override fun createFromParcel(parcel: Parcel): Alarm {
                val id = parcel.readInt()
                val time = parcel.readString()
                val recycle = parcel.readInt()
                val mark = parcel.readString()
                val state = parcel.readInt() != 0
                val timestamp = parcel.readLong()
                val isSupportOnceAlarm = parcel.readInt() != 0
                val soundMode = parcel.readInt()
                // time!! throws if the parcel held a null time string.
                return Alarm(
                    id,
                    time!!,
                    recycle,
                    mark,
                    state,
                    timestamp,
                    isSupportOnceAlarm,
                    soundMode
                )
            }

            override fun newArray(size: Int): Array<Alarm?> = arrayOfNulls(size)
        }

        /**
         * Any value other than 0, 1 or 2 falls back to the ring-and-vibrate text, the same as 0.
         */
        @StringRes
        fun getSoundModeStrRes(mode: Int): Int {
            return when (mode) {
                0 -> R.string.device_alarm_sound_mode_ring_and_vibrate
                1 -> R.string.device_alarm_sound_mode_ring
                2 -> R.string.device_alarm_sound_mode_vibrate
                else -> R.string.device_alarm_sound_mode_ring_and_vibrate
            }
        }
    }

    /**
     * Expects the "H:M" form, and a missing colon or a non-numeric hour throws. Hours 13 to 23 and
     * hour 0 go through abs(h - 12), so "13:05" gives 1 and "00:30" gives 12, while hours 1 to 12
     * stay as they are.
     */
    fun get12HTime(): String {
        val parts = time.split(":")
        var hours = parts[0].toInt()
        val minutes = parts[1]

        // 判断是否需要转换为12小时制
        if (hours > 12 || hours == 0) {
            hours = Math.abs(hours - 12)
        }

        return "${hours.formatTwoDigits()}:$minutes"
    }

    /**
     * Hour 12 counts as PM and hour 0 as AM, which matches get12HTime's mapping.
     */
    fun get12HTimeUnit(): String {
        val parts = time.split(":")
        var hours = parts[0].toInt()
        return if (hours >= 12) "PM" else "AM"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(time)
        dest.writeInt(recycle)
        dest.writeString(mark)
        dest.writeInt(if (state) 1 else 0)
        dest.writeLong(timestamp)
        dest.writeInt(if (isSupportOnceAlarm) 1 else 0)
        dest.writeInt(soundMode)
    }

    /**
     * Compares all eight constructor fields, so two alarms with the same id but different times
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alarm) return false
        if (id != other.id) return false
        if (time != other.time) return false
        if (recycle != other.recycle) return false
        if (mark != other.mark) return false
        if (state != other.state) return false
        if (timestamp != other.timestamp) return false
        if (isSupportOnceAlarm != other.isSupportOnceAlarm) return false
        return soundMode == other.soundMode
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + time.hashCode()
        result = 31 * result + recycle
        // A null mark contributes 0.
        result = 31 * result + (mark?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + isSupportOnceAlarm.hashCode()
        result = 31 * result + soundMode.hashCode()
        return result
    }
}
