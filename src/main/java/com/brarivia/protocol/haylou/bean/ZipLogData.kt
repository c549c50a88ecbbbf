/*
 * Immutable snapshot of one chunk of a compressed log transfer, with progress counters and payload
 * pieces.
 */
package com.brarivia.protocol.haylou.bean

import com.google.protobuf.ByteString

data class ZipLogData(val currentLength: Int = 0, val totalLength: Int = 0, val sn: Int = 0, val list: List<ByteString>? = null) {
    /**
     * Prints the list size instead of the byte contents; a null list prints as null.
     */
    override fun toString(): String {
        return "ZipLogData(currentLength=$currentLength totalLength=$totalLength sn=$sn listSize=${list?.size} )"
    }
}
