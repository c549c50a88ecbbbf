package com.caldatro.hayloufun.sport.v2.share

/** A value a poster can show; order is its place on the poster. */
enum class SportShareMetric(val order: Int) {
    DISTANCE(0),
    CALORIES(1),
    TIME(2),
    STEPS(3),
    HEART_RATE(4),
    PACE(5),
    SPEED(6)
}
