/*
 * Describes one activity card: its type, title and icon resources, a pair of progress-bar colour
 * resources, and its current value and target. Factory.create picks the resources for a given type
 * and starts value and target at zero. withValueAndTarget then returns a filled-in copy.
 */
package com.caldatro.module_home.homeV2.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brarivia.hayloufun.R

data class CardInfo(
    val type: CardType,
    @StringRes val titleRes: Int,
    @DrawableRes val textDrawableRes: Int,
    val progressBarColorRes: Pair<Int, Int>,
    val value: Number,
    val target: Number
) {

    /**
     * Returns a new instance and leaves this one unchanged, keeping the type and resources; the
     * Int target is stored in the Number field.
     */
    fun withValueAndTarget(value: Number, target: Int): CardInfo {
        val newInfo = CardInfo(type, titleRes, textDrawableRes, progressBarColorRes, value, target)
        return newInfo
    }

    companion object Factory {
        fun create(type: CardType): CardInfo {
            // Each when has no else, so together they must cover every CardType; a new type needs
            // a branch in all three.
            return CardInfo(
                type,
                titleRes = when(type) {
                    CardType.VIGOROUS -> R.string.home_exercise_title
                    CardType.CALORIE -> R.string.home_consume
                    CardType.EFFECTIVE -> R.string.home_active
                    CardType.DISTANCE -> R.string.home_distance_title
                },
                textDrawableRes = when(type) {
                    CardType.VIGOROUS -> R.drawable.ic_home_daily_workout_v2
                    CardType.CALORIE -> R.drawable.ic_home_daily_consume_v2
                    CardType.EFFECTIVE -> R.drawable.ic_home_daily_activity_v2
                    CardType.DISTANCE -> R.drawable.ic_home_daily_distance_v2
                },
                progressBarColorRes = when(type) {
                    CardType.VIGOROUS -> Pair(R.color.functionGreen4, R.color.functionGreenGray4)
                    CardType.CALORIE -> Pair(R.color.functionOrange4, R.color.functionOrangeGray4)
                    CardType.EFFECTIVE -> Pair(R.color.functionBlue4, R.color.functionBlueGray4)
                    CardType.DISTANCE -> Pair(R.color.functionDistance, R.color.functionDistanceGray)
                },
                value = 0,
                target = 0
            )
        }
    }
}
