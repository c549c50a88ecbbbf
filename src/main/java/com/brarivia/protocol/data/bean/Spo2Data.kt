/*
 * Holds one day's blood-oxygen readings with their max and min, starting at zero with an empty
 * list.
 */
package com.brarivia.protocol.data.bean

class Spo2Data {
	/**
	 * 记录日期
	 */
	var recordDate = 0L
	var maxSpo2: Int = 0
	var minSpo2: Int = 0
	var items: MutableList<Spo2RecordItem> = mutableListOf()

	override fun toString(): String {
		return "Spo2Data(recordDate=$recordDate, maxSpo2=$maxSpo2, minSpo2=$minSpo2, items=$items)"
	}
}
