/*
 * Models one day of steps as either a day with only its step and kcal targets or a day with step
 * details, and turns a step count into a rounded chart ceiling.
 */
package com.caldatro.module_home.v2.step.bean

import com.caldatro.module_home.bean.StepDetailsBean
import java.time.LocalDate

sealed class StepDayViewData {

    companion object

    data class NullDayData(
        val date: LocalDate,
        val targetStep: Int,
        val targetKcal: Int
    ) : StepDayViewData()

    data class StepDayData(
        val date: LocalDate,
        val data: StepDetailsBean.StepDetailsList,
        val targetStep: Int,
        val targetKcal: Int
    ) : StepDayViewData()  {

        /**
         * True only for dates before today, so today and later days give false.
         */
        val canNext: Boolean get() = date.isBefore(LocalDate.now())
    }
}

fun Int.toStepChartMax(): Int {
    val max = this / 4
    // Example: 10000 gives a quarter of 2500, leading digit 2 becomes 3, four digits make 3000,
    // and 12000 is returned. Quarters over six digits are only multiplied back.
    val highest = max.toString().substring(0, 1).toInt() + 1
    // Round the quarter up to the next value of its leading digit
    val value = when(max.toString().length) {
        1 -> highest
        2 -> highest * 10
        3 -> highest * 100
        4 -> highest * 1000
        5 -> highest * 10000
        6 -> highest * 100000
        else -> max
    }
    return value * 4
}
