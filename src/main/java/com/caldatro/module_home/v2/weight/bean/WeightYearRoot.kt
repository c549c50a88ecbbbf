/*
 * Expandable list header for a year; childNode supplies the rows the adapter shows when it
 * expands.
 */
package com.caldatro.module_home.v2.weight.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class WeightYearRoot(
    override val childNode: MutableList<BaseNode>,
    val year: Int,
    val title: String
) : BaseExpandNode()
