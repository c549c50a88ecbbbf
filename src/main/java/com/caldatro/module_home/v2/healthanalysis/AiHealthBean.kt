/*
 * One AI health entry with title and icon resources and text, shown as list item type 1.
 */
package com.caldatro.module_home.v2.healthanalysis

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AiHealthBean(
    val type: AiHealthType, val healthTitleRes: Int, val iconRes: Int,
    val context: String,
) : MultiItemEntity {
    override val itemType: Int
        get() = 0x01
}
