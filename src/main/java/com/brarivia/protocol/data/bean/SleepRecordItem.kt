/*
 * One sleep segment with a start hour and minute, type code, flag and duration.
 */
package com.brarivia.protocol.data.bean

class SleepRecordItem(
	val hour: Int,
	val min: Int,
	var sleepType: Int,
	val sleepFlag: Int,
	val dur: Int

	) {
	override fun toString(): String {
		return "SleepRecordItem(hour=$hour, min=$min, sleepType=$sleepType, dur=$dur)"
	}

	/**
	 * Codes for sleepType; TYPE_NAP stands apart from the stage codes 1 to 4.
	 */
	companion object {
		const val TYPE_DEEP = 1
		const val TYPE_LIGHT = 2
		const val TYPE_AWAKE = 3
		const val TYPE_REM = 4

		//小睡
		const val TYPE_NAP = 999
	}
}
