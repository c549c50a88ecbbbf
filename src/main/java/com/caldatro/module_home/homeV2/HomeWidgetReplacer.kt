/*
 * Swaps a new widget model into the home list in place of the first item of the same widget type,
 * then refreshes only that row. If no item of that type exists, the new model is dropped and not
 * added.
 */
package com.caldatro.module_home.homeV2

import com.caldatro.module_home.homeV2.widget.HomeWidgetUtils
import com.caldatro.module_home.homeV2.widget.WidgetModel

class HomeWidgetReplacer(private val fragment: HomeFragment) : (WidgetModel) -> Unit {
    override fun invoke(newItem: WidgetModel) {
        val newType = HomeWidgetUtils.typeOf(newItem)
        val oldItem = fragment.multiAdapter.data.firstOrNull {
            HomeWidgetUtils.typeOf(it) == newType
        }
        if (oldItem != null) {
            val index = fragment.multiAdapter.data.indexOf(oldItem)
            fragment.multiAdapter.data[index] = newItem
            fragment.multiAdapter.notifyItemChanged(index)
        }
    }
}
