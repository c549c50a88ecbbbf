/*
 * Holds the views of one calendar day cell and sends taps on days of the displayed month to the
 * activity, which moves the selection to that date. The activity's day binder sets day on every
 * bind, and the click handler reads it; taps on days of neighbouring months are ignored.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.module_device.databinding.DeviceCalendarDayItemBinding

class DayContainer(activity: ToDoAddActivity, view: View) : ViewContainer(view) {
    lateinit var day: CalendarDay // Will be set when this container is bound. See the dayBinder.
    val binding = DeviceCalendarDayItemBinding.bind(view)
    val dayText: TextView = binding.tvDay
    val bgView: AppCompatImageView = binding.ivBg
    val dotView: AppCompatImageView = binding.ivDot

    init {
        view.setOnClickListener {
            if (day.position == DayPosition.MonthDate) {
                activity.refreshCalendarView(day.date)
            }
        }
    }

}
