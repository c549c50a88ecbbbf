// Stand-in for the FitCloud SDK's CRC-16 lookup table (vendor SDK, not served): the reflected table of
// polynomial 0x8005 (0xA001), as the SDK's updateCrc16 shifts right.
package com.pritezo.fitcloud.sdk.util

val CRC16_TABLE: IntArray = IntArray(256) { n ->
    var c = n
    repeat(8) { c = if (c and 1 != 0) (c ushr 1) xor 0xA001 else c ushr 1 }
    c
}
