package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType picks the row layout; spanSize is how many grid columns the row spans.
 */
data class DailyActMultipleEntity(
    override val itemType: Int,
    var spanSize: Int,
    var content: String?
) : MultiItemEntity {
    /**
     * These values are item types, so each must stay distinct.
     */
    companion object {
        /** 日常行动 --- 里程*/
        const val DAILY_DISTANCE = 1

        /** 日常行动 --- 健康提示*/
        const val DAILY_HEALTH_TIPS = 2

        /** 日常行动 --- 步数*/
        const val DAILY_STEP = 3

        /** 日常行动 --- 热量消耗*/
        const val DAILY_CONSUME = 4

        /** 日常行动 --- 时间*/
        const val DAILY_TIME = 5

        /** 日常行动 --- 站立*/
        const val DAILY_STANDING = 6

        /** 日常行动 --- 大的活动*/
        const val DAILY_ACTIVITY = 7

    }

}
