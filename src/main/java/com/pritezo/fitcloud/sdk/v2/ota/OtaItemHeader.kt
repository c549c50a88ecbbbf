/*
 * Holds the fields of one item entry in an OTA package: its type, packing, index, offset, size,
 * storage address, version and name. reserved defaults to five zero bytes, and toString prints it
 * by content.
 */
package com.pritezo.fitcloud.sdk.v2.ota

data class OtaItemHeader(
    val itemLen: Int,
    val fileType: Int,
    val packType: String,
    val index: Int,
    val offset: Int,
    val size: Int,
    val storageAddr: Int,
    val version: Int,
    val nameLen: Int,
    val reserved: ByteArray = byteArrayOf(0, 0, 0, 0, 0),
    val name: String
) {
    override fun toString(): String {
        return "OTAItemHeader(itemLen=" + itemLen + ", fileType=" + fileType + ", packType=" + packType +
                ", index=" + index + ", offset=" + offset + ", size=" + size + ", storageAddr=" + storageAddr +
                ", version=" + version + ", nameLen=" + nameLen + ", reserved=" + reserved.contentToString() +
                ", name=" + name + ")"
    }
}
