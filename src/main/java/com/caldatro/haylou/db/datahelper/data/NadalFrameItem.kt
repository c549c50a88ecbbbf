/*
 * Pairs a Long time with one SDK motion frame content.
 */
package com.caldatro.haylou.db.datahelper.data

import com.yc.nadalsdk.bean.MotionFrame

data class NadalFrameItem(
    val time: Long,
    val context: MotionFrame.Content
)
