/*
 * View holder used by YearCalendarAdapter, exposing monthItems as an ArrayList of Any.
 */
package com.kizitonwose.calendar.view.internal.yearcalendar

import androidx.recyclerview.widget.RecyclerView

internal class YearViewHolder : RecyclerView.ViewHolder(TODO()) {
    fun monthItems(): ArrayList<Any> {
        TODO()
    }
}
