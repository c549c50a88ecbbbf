/*
 * Sets up CommonBarView with four sports-load bands, where index i pairs a label string, a value
 * range and a color. Adjacent ranges share their bounds at 150, 301 and 801, so the band for a
 * boundary value depends on how FloatValueRange treats its ends.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import com.caldatro.lib_common.view.CommonBarView
import com.brarivia.hayloufun.R
import range.FloatValueRange
import range.ValueRange

class SportsLoadBarView(
    context: Context,
    attrs: AttributeSet?,
) : CommonBarView(context, attrs) {
    /**
     * The keys match the range and color indexes 0 to 3.
     */
    var tagStrResList: SparseIntArray

    init {
        tagStrResList = SparseIntArray().apply {
            put(0, R.string.sports_load_0)

            put(1, R.string.sports_load_1)

            put(2, R.string.sports_load_2)

            put(3, R.string.sports_load_3)
        }


        setRangesAndColors(SparseArray<ValueRange<Float>>().apply {
            put(0, FloatValueRange(0f, 150f))
            put(1, FloatValueRange(150f, 301f))
            put(2, FloatValueRange(301f, 801f))
            put(3, FloatValueRange(801f, 1800f))
        }, SparseIntArray().apply {
            put(0, R.color.functionGreen4)
            put(1, R.color.sports_load_2)
            put(2, R.color.sports_load_3)
            put(3, R.color.sports_load_4)
        })
    }
}
