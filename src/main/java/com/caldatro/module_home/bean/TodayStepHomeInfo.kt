/*
 * Holds one snapshot of today's activity values and their targets, plus flags for which items are
 * supported. Every field defaults to zero or false except isSupportSportTime, which defaults to
 * true.
 */
package com.caldatro.module_home.bean

/**
 * Values are Int or Float while every target is an Int, so comparing them may need conversion.
 */
data class TodayStepHomeInfo(
    val updateTime: Long = 0,
    val stepValue: Int = 0,
    val activeCount: Int = 0,
    val calorieValue: Float = 0f,
    val sportTimeValue: Int = 0,
    val distanceValue: Float = 0f,
    val stepTarget: Int = 0,
    val calorieTarget: Int = 0,
    val sportTimeTarget: Int = 0,
    val distanceTarget: Int = 0,
    val isSupportActiveByHour: Boolean = false,
    val isSupportSportTime: Boolean = true,
    val isSupportHomeDistance: Boolean = false,
)
