/*
 * Decodes a swim record from a device byte packet into the fields inherited from SportData.
 * parseData fills this same object and returns it, so the call can be chained.
 */
package com.brarivia.protocol.data.bean

class SwimSportData : SportData() {

    fun parseData(data: ByteArray): SwimSportData {
        val sportData = this
        // Fields start at byte 3; the bytes before it are not read here.
        var offset = 3
        sportData.swimStyle = data[offset++].toInt() and 0xFF
        // type takes the same value as swimStyle.
        sportData.type = swimStyle
        // Two-byte values are big-endian: bytes 0x01 and 0x2C give 256+44 = 300.
        sportData.distance = (data[offset++].toInt() and 0xFF) shl 8 or
            (data[offset++].toInt() and 0xFF)
        sportData.swolf = (data[offset++].toInt() and 0xFF) shl 8 or
            (data[offset++].toInt() and 0xFF)
        sportData.tripTimes = (data[offset++].toInt() and 0xFF) shl 8 or
            (data[offset++].toInt() and 0xFF)
        // The first byte is weighted by 60 and the second is added: bytes 2 and 15 give 135.
        sportData.speed =
            (data[offset++].toInt() and 0xFF) * 60 + (data[offset++].toInt() and 0xFF)
        sportData.paddleCount = (data[offset++].toInt() and 0xFF) shl 8 or
            (data[offset++].toInt() and 0xFF)
        sportData.paddleSpeed = (data[offset++].toInt() and 0xFF) shl 8 or
            (data[offset++].toInt() and 0xFF)
        // Skips byte 16, so cal comes from byte 17, and the packet must be at least 18 bytes long.
        offset++
        sportData.cal = data[offset].toInt() and 0xFF
        return sportData
    }

    override fun toString(): String {
        return "SwimSportData(swimStyle=$swimStyle, swolf=$swolf, tripTimes=$tripTimes, paddleCount=$paddleCount, paddleSpeed=$paddleSpeed)"
    }
}
