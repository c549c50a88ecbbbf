package com.caldatro.lib_common.sport

/** A value or chart that a sport record can carry, depending on its sport type. */
enum class SportDataItem {
    DISTANCE,
    STEPS,
    PACE_CHART,
    SPEED_CHART,
    AVG_CADENCE,
    AVG_STRIDE,
    ELEVATION_GAIN_LOSS,
    SWIM_STYLE,
    AVG_SWOLF
}
