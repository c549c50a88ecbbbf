/*
 * Expandable header for one month of the history list, holding that month's record nodes as
 * children. Equality and hashing cover the month string and the children, not the expansion state.
 */
package com.caldatro.module_home.v2.healthanalysis

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class HealthHistoryMonthRoot(override val childNode: ArrayList<BaseNode>, val yearMonth:String) : BaseExpandNode() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthHistoryMonthRoot) return false
        // childNode is mutable, so adding or removing a child changes both equals and hashCode.
        return childNode == other.childNode && yearMonth == other.yearMonth
    }

    override fun hashCode(): Int {
        var result = childNode.hashCode()
        result = 31 * result + yearMonth.hashCode()
        return result
    }

    override fun toString(): String {
        return "HealthHistoryMonthRoot(childNode=$childNode, yearMonth=$yearMonth)"
    }
}
