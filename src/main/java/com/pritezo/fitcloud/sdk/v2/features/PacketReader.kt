/*
 * Splits a buffer into packets, each made of a type byte, a length byte and a payload. Every read
 * advances position.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class PacketReader(val buffer: ByteArray) {
    var position = 0

    /**
     * A packet of a different type is still consumed, so it is lost.
     */
    fun readPacket(type: Byte): RawPacket? {
        val packet = readNextPacket()
        return if (packet != null && packet.type == type) {
            packet
        } else {
            null
        }
    }

    fun readNextPacket(): RawPacket? {
        if (position >= buffer.size) {
            return null
        }
        val packetType = buffer[position++]
        if (position >= buffer.size) {
            return null
        }
        var length = buffer[position++].toInt() and 0xff
        var packet: RawPacket? = null
        // A zero length or a payload that runs past the end yields null, but position still
        // advances by length.
        if (length > 0 && buffer.size >= position + length) {
            val payload = buffer.copyOfRange(position, position + length)
            packet = RawPacket(packetType, payload)
        }
        position += length
        return packet
    }
}
