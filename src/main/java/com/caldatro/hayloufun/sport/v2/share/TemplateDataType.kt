package com.caldatro.hayloufun.sport.v2.share

/** A piece of sport data a watermark template needs. */
enum class TemplateDataType {
    TIME,
    CALORIES,
    CALORIES_WITH_UNIT,
    DISTANCE,
    DISTANCE_WITH_UNIT,
    STEPS,
    STEPS_WITH_UNIT,
    HEART_RATE,
    HEART_RATE_WITH_UNIT,
    PACE_AND_SPEED,
    PACE_AND_SPEED_UNIT,
    PACE_AND_SPEED_WITH_UNIT,
    MAP
}
