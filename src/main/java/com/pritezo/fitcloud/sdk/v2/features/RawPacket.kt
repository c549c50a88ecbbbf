/*
 * Holds one packet's type byte and payload as read by PacketReader.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class RawPacket(
    val type: Byte,
    val payload: ByteArray,
)
