/*
 * Maps each WidgetType to the drawable used as its icon in preview mode. NONE gets an empty-slot
 * drawable, and TIME returns 0 rather than a drawable.
 */
package com.caldatro.module_device.dial.dynamic

import com.caldatro.lib_room.table.WidgetType
import com.brarivia.hayloufun.R

fun WidgetType.getIconRes(): Int = when (this) {
    WidgetType.STEP -> R.drawable.widget_step
    WidgetType.HEART_RATE -> R.drawable.widget_hr
    WidgetType.CALORIE -> R.drawable.widget_cal
    WidgetType.DISTANCE -> R.drawable.widget_distance
    WidgetType.TEMPERATURE -> R.drawable.widget_weather
    WidgetType.BATTERY -> R.drawable.widget_battery
    WidgetType.DURATION -> R.drawable.widget_activity
    WidgetType.NONE -> R.drawable.device_svg_widget_empty
    WidgetType.TIME -> 0
}
