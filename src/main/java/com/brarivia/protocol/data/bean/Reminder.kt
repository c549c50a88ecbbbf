/*
 * Holds one reminder for transfer and display; equality and hashing use only id, so reminders with
 * the same id match whatever their other fields. isValid checks for any non-default field,
 * getRecycleArray unpacks the recycle bitmask, and the 12-hour helpers split time on its colon, so
 * they need an "HH:mm"-style value.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

open class Reminder(
	var id: Int,
	var enable: Int,
	var time: String,
	var recycle: Int,
	var remark: String? = null,
	var timestamp: Long = 0,
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		return other is Reminder && id == other.id
	}

	override fun hashCode(): Int {
		return id
	}

	/**
	 * 是否有效 (至少提醒时间 日期 内容中其中一个不是默认值)
	 */
	fun isValid(): Boolean {
		return timestamp != 0L || recycle != 0 || time != "00:00" || !TextUtils.isEmpty(remark)
	}

	/**
	 * 将recycle转换为长度为7的数组
	 */
	fun getRecycleArray(): ByteArray {
		val timeArray = ByteArray(7)

		val recycle = recycle
		// The value 0xFFFF leaves every slot 0; otherwise bit n sets slot n, e.g. recycle 0b101
		// gives [1,0,1,0,0,0,0].
		if (recycle != 0xFFFF) {
			if (recycle and 0b1 > 0) timeArray[0] = 1
			if (recycle and 0b10 > 0) timeArray[1] = 1
			if (recycle and 0b100 > 0) timeArray[2] = 1
			if (recycle and 0b1000 > 0) timeArray[3] = 1
			if (recycle and 0b10000 > 0) timeArray[4] = 1
			if (recycle and 0b100000 > 0) timeArray[5] = 1
			if (recycle and 0b1000000 > 0) timeArray[6] = 1
		}

		return timeArray
	}

	fun get12HTime(): String {
		var time = time.split(":")[0].toInt()
		val min = this.time.split(":")[1]

		// Hours 13 to 23 drop by 12 and 0 becomes 12, so "00:30" gives "12:30", "15:05" gives
		// "03:05", and 1 to 12 stay.
		if (time > 12 || time == 0)
			time = abs(time - 12)
		// the shared date-time format is read here, its value is not used
		val dateTimeFormat: SimpleDateFormat = com.brarivia.lib_base.ext.dateTimeFormat
		return "${String.format(Locale.ENGLISH, "%02d", time)}:$min"
	}

	fun get12HTimeUnit(): String {
		val time = time.split(":")[0].toInt()
		// Hour 12 counts as PM, hour 0 as AM.
		return if (time >= 12) "PM" else "AM"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeInt(enable)
		dest.writeString(time)
		dest.writeInt(recycle)
		dest.writeString(remark)
		dest.writeLong(timestamp)
	}

	override fun toString(): String {
		return "Reminder(id=$id, enable=$enable, time='$time', recycle=$recycle, remark=$remark, timestamp=$timestamp)"
	}

	class Creator : Parcelable.Creator<Reminder> {
		override fun createFromParcel(parcel: Parcel): Reminder {
			// Reads fields in writeToParcel's exact order; changing one side requires changing the
			// other.
			return Reminder(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString(),
				parcel.readLong()
			)
		}

		override fun newArray(size: Int): Array<Reminder?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Reminder> = Creator()
	}
}
