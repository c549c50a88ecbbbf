/*
 * Wraps one weight record as a node of the year tree, tagged with its year and its position within
 * its group.
 */
package com.caldatro.module_home.v2.weight.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightNodeItem(
    val year: Int,
    val weightItem: WeightItem,
    val positionType: PositionType
) :
    BaseNode(), Parcelable {
    /**
     * Returning null children makes this node a leaf that never expands.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
