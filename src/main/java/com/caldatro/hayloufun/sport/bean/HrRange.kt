/*
 * A heart-rate span with its zone; hasIn is true when the span overlaps min..max, with both ends
 * included.
 */
package com.caldatro.hayloufun.sport.bean

data class HrRange(var startHr: Float, var endHr: Float, val hrColor: HrColor) {
    fun hasIn(min: Int, max: Int): Boolean {
        return max >= startHr && min <= endHr
    }
}
