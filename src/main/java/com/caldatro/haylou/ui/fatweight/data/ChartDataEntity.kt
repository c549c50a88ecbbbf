/*
 * One chart point holds a value, a date label and a data type, which defaults to weight.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.caldatro.haylou.view.curve.ChartData

data class ChartDataEntity(
    val data: Float,
    val date: String,
    val dataType: ChartData = ChartData.WEIGHT
) {
    /**
     * Scales is set after construction, so equals, hashCode and copy ignore it.
     */
    var scales: WeightScaleEntity? = null
}
