package unnamed

/**
 * The kind of an AGPS file sent to the watch: a per-system year file (GPS, GLONASS) or the
 * ephemeris file.
 */
enum class AGPSReadyCommond {
    READY_GPS_YEAR,
    READY_GLONASS_YEAR,
    READY_EPHEMERIS
}
