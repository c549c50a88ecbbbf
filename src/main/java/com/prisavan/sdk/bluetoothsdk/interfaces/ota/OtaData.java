/*
 * Holds an OTA image whose first four bytes are an address and whose remaining bytes are the
 * upgrade payload. getAddress returns the address part, while length, CRC, piece count and pieces
 * are all computed over the payload alone, which getOtaData copies afresh from data on each call.
 * Pieces are 2048-byte slices; the last one may be shorter.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ota;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;

public class OtaData {
    public static final int PACKAGE_COUNT_CALLBACK = 20;
    private static final int sizeOfPiece = 2048;
    private byte[] data;
    private OtaDataType type;

    public OtaData() {
    }

    public OtaData(OtaDataType type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    /** 去掉前 4 字节地址后的升级数据 */
    private byte[] getOtaData() {
        // The four address bytes are dropped, so every size and checksum below excludes them.
        if (getData() == null) {
            return null;
        }
        return Arrays.copyOfRange(this.data, 4, this.data.length);
    }

    /**
     * Rounds up to whole pieces. For example, a 5000-byte payload gives 5000 / 2048 = 2; since 2 *
     * 2048 = 4096 is less than 5000, the result is 3.
     */
    public int countOfPieces() {
        byte[] otaData = getOtaData();
        int length = otaData.length / 2048;
        return otaData.length > length * 2048 ? length + 1 : length;
    }

    public byte[] getAddress() {
        byte[] data = this.data;
        if (data == null || data.length < 4) {
            return null;
        }
        return Arrays.copyOfRange(data, 0, 4);
    }

    public byte[] getBytesOfLength() {
        // The length is encoded in four bytes, laid out as BytesUtils.intToBytes lays them out.
        return BytesUtils.intToBytes(getLength(), 4);
    }

    public byte[] getCrc() {
        byte[] otaData = getOtaData();
        if (otaData == null) {
            return null;
        }
        // The checksum covers only the payload, not the address prefix.
        return BytesUtils.crc32(otaData);
    }

    public byte[] getData() {
        return this.data;
    }

    public int getLength() {
        return getOtaData().length;
    }

    /**
     * The piece index is zero-based and the end is clamped to the payload. For a 5000-byte
     * payload, piece 2 spans 4096 to 5000, which is 904 bytes.
     */
    public byte[] getPieceBytesAt(int i) {
        byte[] otaData = getOtaData();
        int start = i * 2048;
        int end = start + 2048;
        if (end > otaData.length) {
            end = otaData.length;
        }
        return Arrays.copyOfRange(otaData, start, end);
    }

    public OtaDataType getType() {
        return this.type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setType(OtaDataType otaDataType) {
        this.type = otaDataType;
    }
}
