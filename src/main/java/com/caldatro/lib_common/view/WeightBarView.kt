/*
 * Sets up the bar with four BMI bands: below 18.5, 18.5 to 24.9, 24.9 to 30 and 30 to 40. Each
 * band takes the colour resource stored under the same key, and setBmi moves the marker.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import com.brarivia.hayloufun.R
import range.FloatValueRange
import range.ValueRange

class WeightBarView(context: Context, attrs: AttributeSet?) : CommonBarView(context, attrs) {
    val bmiRang: SparseArray<ValueRange<Float>> = SparseArray<ValueRange<Float>>().apply {
        this.put(0, FloatValueRange(0f, 18.5f))
        this.put(1, FloatValueRange(18.5f, 24.9f))
        this.put(2, FloatValueRange(24.9f, 30f))
        this.put(3, FloatValueRange(30f, 40f))
    }
    val barInfo: SparseIntArray = SparseIntArray().apply {
        this.put(0, R.color.weight_bmi_low)
        this.put(1, R.color.weight_bmi_standard)
        this.put(2, R.color.weight_bmi_high)
        this.put(3, R.color.weight_bmi_overweight)
    }
    /**
     * Runs after both properties above are initialized, so neither is null when passed in.
     */
    init {
        this.setRangesAndColors(bmiRang, barInfo)
    }
    fun setBmi(bmi: Float) {
        this.value = bmi
    }
}
