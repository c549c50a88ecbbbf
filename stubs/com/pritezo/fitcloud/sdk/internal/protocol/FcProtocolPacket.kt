// Stand-in for the FitCloud watch SDK's protocol packet (vendor SDK, not served): a command id, a key id
// and the key's data, as the SDK's operations build and filter them.
package com.pritezo.fitcloud.sdk.internal.protocol

class FcProtocolPacket @JvmOverloads constructor(
    val cmdId: Byte,
    val keyId: Byte,
    val keyData: ByteArray? = null
) {
    /** Length of the key data. */
    val size: Int get() = keyData?.size ?: 0

    /** A reply matches a request when both name the same command and key. */
    fun match(other: FcProtocolPacket): Boolean = cmdId == other.cmdId && keyId == other.keyId

    override fun toString(): String =
        "FcProtocolPacket(cmdId=$cmdId, keyId=$keyId, keyData=${keyData?.joinToString(",")})"
}
