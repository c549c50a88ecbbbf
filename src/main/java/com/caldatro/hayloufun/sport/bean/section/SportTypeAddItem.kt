/*
 * One selectable sport type entry, a leaf node of an expandable list, carrying its type code,
 * label, UI type and progress.
 */
package com.caldatro.hayloufun.sport.bean.section

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 运动类型选择
 */
class SportTypeAddItem(
    var sportType: Int,
    var nameDes: String,
    var sportUiType: Int,
    var progress: Float = 0f,
    var isPushSportType: Boolean = false
) : BaseNode() {
    /**
     * A leaf entry reports null children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
