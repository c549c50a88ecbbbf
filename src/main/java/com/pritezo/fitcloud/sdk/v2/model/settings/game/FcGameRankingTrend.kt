/*
 * Immutable record of one game type's ranking, annotated as 0 to 255, and its trend as a DOWN,
 * UNCHANGED or UP code.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.game

import androidx.annotation.IntRange

data class FcGameRankingTrend(val gameType: Int, @IntRange(from = 0L, to = 255L) val ranking: Int, @Trend val trend: Int) {

    @Retention(AnnotationRetention.BINARY)
    annotation class Trend {
        companion object {
            const val DOWN = 0
            const val UNCHANGED = 1
            const val UP = 2
        }
    }
}
