/*
 * Item for a multi-type list adapter; itemType picks which layout shows it, and content may be
 * null.
 */
package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SleepDetailsMultipleEntity(
    override val itemType: Int,
    var spanSize: Int,
    var content: String?
) :
    MultiItemEntity {
    /**
     * Codes meant for itemType, one per kind of row.
     */
    companion object {
        const val SLEEP_SCORE = 0x01
        const val SLEEP_RECORD = 0x02
        const val SLEEP_RULE = 0x03
        const val SLEEP_COMPARISON= 0x04
    }
}
