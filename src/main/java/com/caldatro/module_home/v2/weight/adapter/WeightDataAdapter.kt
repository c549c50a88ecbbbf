/*
 * Gives each row of a node-tree list its view type: a year root is type 0, a weight entry is type
 * 1, and any other node is -1.
 */
package com.caldatro.module_home.v2.weight.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.caldatro.module_home.v2.weight.bean.WeightYearRoot

class WeightDataAdapter(data: MutableList<BaseNode>? = null) : BaseNodeAdapter(data) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // The returned number selects which node provider registered on this adapter draws the
        // row.
        return when (data[position]) {
            is WeightYearRoot -> 0
            is WeightNodeItem -> 1
            else -> -1
        }
    }
}
