/*
 * Holds one command's fields as values: code, three reserved bytes, offset, crc, length and
 * payload. toString prints both arrays by content.
 */
package com.pritezo.fitcloud.sdk.v2.ota

data class OtaCmd(
    val cmd: Int,
    val reserved: ByteArray = byteArrayOf(0, 0, 0),
    val offset: Long,
    val crc: Int,
    val len: Int,
    val data: ByteArray
) {
    override fun toString(): String {
        return "OTACMD(cmd=" + cmd + ", reserved=" + reserved.contentToString() + ", offset=" + offset +
                ", crc=" + crc + ", len=" + len + ", data=" + data.contentToString() + ")"
    }
}
