/*
 * RecyclerView that carries a start date, an end date and a current index for its callers. These
 * start as the current time and index 0.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class TabDateRecycleView : RecyclerView {

    var startDate :Date
    var endDate :Date
    var currentIndex :Int

    /**
     * This delegates with defStyleAttr 0, so the fields are initialized in one place.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        currentIndex = 0
        startDate= Date()
        endDate= Date()
    }
}
