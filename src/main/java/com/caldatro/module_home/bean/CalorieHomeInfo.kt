/*
 * Holds a calorie value, its date and a target; the date defaults to the epoch.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class CalorieHomeInfo(
    var calorieValue: Float = 0F,
    var calorieData: Date = Date(0),
    var calorieTarget: Int = 0,
)
