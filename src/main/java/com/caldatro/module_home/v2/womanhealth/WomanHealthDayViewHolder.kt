/*
 * Holds one calendar day cell: it binds the day item layout, keeps the day it shows, and sends
 * taps on the cell to a date-navigation click listener.
 */
package com.caldatro.module_home.v2.womanhealth

import android.view.View
import app.callbacks.DateNavClickListener
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemNewBinding

class WomanHealthDayViewHolder(
    view: View,
    val iViewActionDispatcher: ((Any?) -> Any?)?
) : ViewContainer(view) {
    val binding = ViewCalendarWomanDayItemNewBinding.bind(view)
    /**
     * Starts as null, and nothing in this holder sets it.
     */
    var day: CalendarDay? = null

    init {
        view.setOnClickListener(DateNavClickListener(this, 15))
    }

}
