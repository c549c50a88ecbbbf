/*
 * Pairs a widget type and its span with a LiveData stream of that widget's model.
 */
package com.caldatro.module_home.homeV2.widget

import androidx.lifecycle.LiveData

data class WidgetData<T : WidgetModel>(
    val widgetType: WidgetType,
    val widgetInfo: LiveData<T>,
    val itemSpan: Int
)
