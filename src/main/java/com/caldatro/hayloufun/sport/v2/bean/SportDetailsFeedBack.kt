/*
 * Maps a training-feel rating to a pair of string and drawable resource ids for the feedback card.
 */
package com.caldatro.hayloufun.sport.v2.bean

import com.brarivia.hayloufun.R

data class SportDetailsFeedBack(
    val trainingFeel: Int,
) : SportDetailsCardInfo {

    fun toStrIcon(): Pair<Int, Int> {
        // Ratings 2 to 5 each pick their own pair; any other value, such as 0 or 6, falls back to
        // the first pair.
        return when (trainingFeel) {
            2 -> R.string.sports_feed_2 to R.drawable.icon_sport_feed_2
            3 -> R.string.sports_feed_3 to R.drawable.icon_sport_feed_3
            4 -> R.string.sports_feed_4 to R.drawable.icon_sport_feed_4
            5 -> R.string.sports_feed_5 to R.drawable.icon_sport_feed_5
            else -> R.string.sports_feed_1 to R.drawable.icon_sport_feed_1
        }
    }
}
