/*
 * Carries the user's age and run data for the heart card.
 */
package com.caldatro.hayloufun.sport.v2.bean

import com.caldatro.hayloufun.sport.bean.SportRunningData

data class SportDetailsHeart(
    val age: Int,
    val sportInfo: SportRunningData
) : SportDetailsCardInfo
