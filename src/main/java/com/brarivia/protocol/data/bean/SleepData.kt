/*
 * Collects one day's sleep summary: minutes per stage, awake count, score, the segment list and
 * the nap list. Every field starts at zero, null or empty and is filled by callers; toString
 * leaves out rem minutes, items, available minutes and score.
 */
package com.brarivia.protocol.data.bean

class SleepData {
	/**
	 * 记录日期
	 */
	var recordDate = 0L
	var startTime: String? = null
	var endTime: String? = null
	/**
	 * 总睡眠分钟数
	 */
	var totalMinutes: Int = 0
	/**
	 * 浅睡分钟数
	 */
	var lightSleepMinutes: Int = 0
	/**
	 * 深睡分钟数
	 */
	var deepSleepMinutes: Int = 0
	/**
	 * 清醒分钟数
	 */
	var awakeSleepMinutes: Int = 0

	/**
	 * 清醒次数
	 */
	var awakeTimes: Int = 0

	var remSleepMinutes: Int = 0

	//睡眠总记录
	var items: MutableList<SleepRecordItem> = mutableListOf()

	/**
	 * 小睡记录
	 */
	var napDetails: MutableList<SleepNap> = mutableListOf()

	var availableSleepMinutes = 0

	var score = 0

	/**
	 * One nap span; startTime is fixed once built, while endTime and duration can change.
	 */
	data class SleepNap(
		val startTime: String,
		var endTime: String,
		var duration: Int = 0
	)

	override fun toString(): String {
		return "SleepData(recordDate=$recordDate, startTime=$startTime, endTime=$endTime, totalMinutes=$totalMinutes, lightSleepMinutes=$lightSleepMinutes, deepSleepMinutes=$deepSleepMinutes, awakeSleepMinutes=$awakeSleepMinutes, awakeTimes=$awakeTimes ,$napDetails)"
	}


}
