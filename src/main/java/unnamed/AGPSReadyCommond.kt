package unnamed

/**
 * The kind of an AGPS file sent to the watch: a per-system year file (GPS, GLONASS) or the
 * ephemeris file. [payload] is the "ready" command sent for it before its files (81 83 01, then the
 * kind's index; the tree holds no table of these bytes, so this layout is a guess).
 */
enum class AGPSReadyCommond(val payload: ByteArray) {
    READY_GPS_YEAR(OtaPackageHelper.toByteArray(0x81, 0x83, 0x01, 0)),
    READY_GLONASS_YEAR(OtaPackageHelper.toByteArray(0x81, 0x83, 0x01, 1)),
    READY_EPHEMERIS(OtaPackageHelper.toByteArray(0x81, 0x83, 0x01, 2))
}
