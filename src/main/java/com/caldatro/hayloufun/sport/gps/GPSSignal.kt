package com.caldatro.hayloufun.sport.gps

/** GPS reception shown by the signal icon, from the fix's accuracy. */
enum class GPSSignal { NONE, WEAK, MEDIUM, STRONG }
