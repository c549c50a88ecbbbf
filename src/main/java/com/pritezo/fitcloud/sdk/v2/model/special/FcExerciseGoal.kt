/*
 * Goal values with a timestamp, and sportDuration defaults to 0 when omitted.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

data class FcExerciseGoal(
    val step: Int,
    val distance: Int,
    val calorie: Int,
    val timestamp: Long,
    val sportDuration: Int = 0,
)
