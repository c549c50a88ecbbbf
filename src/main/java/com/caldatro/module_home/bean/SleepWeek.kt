/*
 * Weekly sleep total plus one item per entry with status, value and timestamp.
 */
package com.caldatro.module_home.bean

data class SleepWeek(
    var total:Float=0f,
    var items:ArrayList<SleepWeekItem> = arrayListOf()
){
    data class SleepWeekItem(
        val status:Int = 0,
        val sleepValue:Float = 0f,
        val timeStamp:Long = 0
    )
}
