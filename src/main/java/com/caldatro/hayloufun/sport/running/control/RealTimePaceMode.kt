package com.caldatro.hayloufun.sport.running.control

/** Speed profile of the live pace; PaceTracker picks its limits by the ordinal. */
enum class RealTimePaceMode { WALKING, RUNNING, CYCLING }
