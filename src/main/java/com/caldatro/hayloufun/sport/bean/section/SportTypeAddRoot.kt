/*
 * Groups sport type entries under a title as an expandable parent node that exposes them as its
 * child nodes.
 */
package com.caldatro.hayloufun.sport.bean.section

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class SportTypeAddRoot(
    override var childNode: MutableList<BaseNode>,
    val title: String
) : BaseExpandNode()
