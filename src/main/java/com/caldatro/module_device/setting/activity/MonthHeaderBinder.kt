/*
 * Supplies the calendar's month header cells: create wraps each header view in a plain container,
 * and bind leaves it unchanged, so headers show only their layout.
 */
package com.caldatro.module_device.setting.activity

import android.view.View

import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as HeaderBinder
import com.kizitonwose.calendar.core.CalendarMonth

class MonthHeaderBinder: HeaderBinder<MonthHeaderContainer> {
    override fun bind(container: MonthHeaderContainer, month: CalendarMonth) {
        // 月份头部不显示内容
    }

    override fun create(view: View): MonthHeaderContainer {
        return MonthHeaderContainer(view)
    }
}
