package com.caldatro.module_home.utils

/**
 * What one slot of the daily-activity rings and bars shows; NONE leaves the slot empty.
 */
enum class DataType {
    NONE,
    DISTANCE,
    ACTIVE_COUNT,
    SPORT_TIME,
    CALORIES,
    EXERCISE
}
