/*
 * Lists the two chart data series, weight and BMI, with integer codes.
 */
package com.caldatro.haylou.view.curve

/**
 * 图表所需要的数据
 * @property value Int
 */
enum class ChartData(val value: Int) {
    WEIGHT(0),
    BMI(1);

    companion object {

        fun getAll() = arrayOf(WEIGHT, BMI)

    }
}
