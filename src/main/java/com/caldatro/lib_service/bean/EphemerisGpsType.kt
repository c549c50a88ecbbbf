/*
 * Lists satellite systems, each carrying a fixed integer code.
 */
package com.caldatro.lib_service.bean

enum class EphemerisGpsType(val code: Int) {
    GPS(0x01),
    BDS(0x02),
    QZSS(0x03),
    R(0x04),
    E(0x05)
}
