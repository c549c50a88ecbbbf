/*
 * One blood-oxygen reading at a given hour and minute.
 */
package com.brarivia.protocol.data.bean

class Spo2RecordItem(val hour: Int, val min: Int, var spo2: Int, var time: Long = 0) {
	/**
	 * Equality uses only hour and minute, so two readings at 8:15 with different spo2 or time are
	 * equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as Spo2RecordItem
		if (hour != other.hour) {
			return false
		}
		if (min != other.min) {
			return false
		}
		return true
	}

	/**
	 * Mixes the same two fields, e.g. 8:15 gives 31*8+15 = 263.
	 */
	override fun hashCode(): Int {
		var result = hour
		result = 31 * result + min
		return result
	}

	override fun toString(): String {
		return "Spo2RecordItem(hour=$hour, min=$min, spo2=$spo2)"
	}
}
