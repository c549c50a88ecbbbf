package com.caldatro.hayloufun.sport.v2.share

/** The chart a poster draws under its data. */
enum class SportShareChartType { TRACK, HEART_RATE }
