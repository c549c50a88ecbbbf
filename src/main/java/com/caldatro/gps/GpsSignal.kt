package com.caldatro.gps

/** Where a location fix stands in its track: the first, a middle or the last point. */
enum class GpsSignal { GPS_START, GPS_ON, GPS_STOP }
