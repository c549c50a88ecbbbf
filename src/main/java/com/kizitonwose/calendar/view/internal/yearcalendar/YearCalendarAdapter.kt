/*
 * RecyclerView adapter for year pages whose holders are YearViewHolder. getItemCount returns 0, so
 * the RecyclerView creates and binds no rows. The payload overload of onBindViewHolder handles
 * partial updates: an empty payload list falls through to the full bind, while a CalendarDay or
 * YearMonth payload fetches the holder's month items.
 */
package com.kizitonwose.calendar.view.internal.yearcalendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import java.time.YearMonth

internal class YearCalendarAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return 0
    }

    override fun getItemId(position: Int): Long {
        TODO()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as YearViewHolder
        TODO()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = (holder as YearViewHolder)
        if (payloads.isEmpty()) {
            // The base implementation hands an empty payload list to the two-argument
            // onBindViewHolder for a full rebind.
            return super.onBindViewHolder(viewHolder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is CalendarDay) {
                    viewHolder.monthItems()
                    TODO()
                }
                if (payload is YearMonth) {
                    viewHolder.monthItems()
                    TODO()
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        TODO()
    }
}
