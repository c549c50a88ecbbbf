package com.pritezo.fitcloud.sdk.v2.ota

/**
 * The tag defaults to "PRITEZO" and reserved to twelve zero bytes. allCrc is held as a String, not
 * a number.
 */
data class OtaHeader(
    val tag: String = "PRITEZO",
    val protocolVersion: String,
    val productId: String,
    val allLength: Int,
    val allCrc: String,
    val compressType: Int,
    val itemNum: Int,
    val reserved: ByteArray = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
) {
    /**
     * Overridden so that reserved prints its bytes instead of an array reference.
     */
    override fun toString(): String {
        return "OTAHeader(tag=" + tag + ", protocolVersion=" + protocolVersion + ", productId=" + productId +
                ", allLength=" + allLength + ", allCrc=" + allCrc + ", compressType=" + compressType +
                ", itemNum=" + itemNum + ", reserved=" + reserved.contentToString() + ")"
    }
}
