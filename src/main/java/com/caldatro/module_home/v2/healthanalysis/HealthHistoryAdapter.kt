/*
 * Maps each node to the view type of its provider: month headers to 0, records to 1, anything else
 * to -1, which no provider declares.
 */
package com.caldatro.module_home.v2.healthanalysis

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class HealthHistoryAdapter: BaseNodeAdapter() {
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when(data[position]){
            is HealthHistoryMonthRoot -> 0
            is HealthHistoryNodeItem -> 1
            else -> -1
        }
    }
}
