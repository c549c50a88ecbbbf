package parser

import app.watch.firmware.FwVersionInfo

/**
 * Reads a stored firmware version string of eight dot-separated fields, in FwVersionInfo's order
 * (year.projectNo.hardwareVersion.trueType.sdVersion.uiVersion.mainVersion.subVersion). Any other
 * shape gives the empty FwVersionInfo; a number field that is no number reads as 0.
 */
fun String.parseFwVersion(): FwVersionInfo {
    val parts = split(".")
    if (parts.size != 8) return FwVersionInfo()
    return FwVersionInfo(
        parts[0], parts[1], parts[2], parts[3],
        parts[4].toIntOrNull() ?: 0, parts[5].toIntOrNull() ?: 0,
        parts[6].toIntOrNull() ?: 0, parts[7].toIntOrNull() ?: 0
    )
}
