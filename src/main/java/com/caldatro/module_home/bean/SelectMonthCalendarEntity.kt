/*
 * Pairs a fixed year with a month that can be reassigned.
 */
package com.caldatro.module_home.bean

data class SelectMonthCalendarEntity(val year:Int, var month:Int){
}
