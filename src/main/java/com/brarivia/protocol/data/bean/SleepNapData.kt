/*
 * Groups the naps for one date, starting with date 0 and an empty list.
 */
package com.brarivia.protocol.data.bean

class SleepNapData {
	var recordDate: Long = 0
	var napList: MutableList<NapDetail> = mutableListOf()
}
