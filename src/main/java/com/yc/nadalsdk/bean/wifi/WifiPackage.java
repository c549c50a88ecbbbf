/*
 * Frames packets as an 8-byte little-endian header (3-byte total size, version byte, 2-byte
 * command, 2-byte JSON length) followed by UTF-8 JSON and raw binary bytes. packageData writes the
 * fields into one frame, readData parses a received frame back into them, and logData builds the
 * same header for a log line. The pack and log calls recompute jsonLength and pduSize and replace
 * a null binData with an empty array.
 */
package com.yc.nadalsdk.bean.wifi;

import com.yc.nadalsdk.utils.open.GBUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 传输文件给设备的WiFi接口.
 *
 */
public class WifiPackage {

    private int    version;
    private int    command;
    private String jsonData;
    private byte[] binData;
    /**
     * Derived rather than input: packageData, logData and readData each overwrite it, so a value
     * passed to setJsonLength is lost on the next such call.
     */
    private int    jsonLength;
    /**
     * Total frame length including the 8-byte header; like jsonLength, each pack, log or read call
     * recomputes it.
     */
    private int    pduSize;

    public WifiPackage() {

    }

    public WifiPackage(int version, int command, String jsonData) {
        this.version = version;
        this.command = command;
        // A null JSON becomes an empty string, but binData stays null here until packageData or
        // logData replaces it with an empty array.
        this.jsonData = jsonData == null ? "" : jsonData;
    }

    public WifiPackage(int version, int command, String jsonData, byte[] binData) {
        this.version = version;
        this.command = command;
        this.jsonData = jsonData == null ? "" : jsonData;
        this.binData = binData == null ? new byte[0] : binData;
    }

    public byte[] getBinData() {
        return binData;
    }

    public int getCommand() {
        return command;
    }

    public String getJsonData() {
        return jsonData;
    }

    public int getJsonLength() {
        return jsonLength;
    }

    public int getPduSize() {
        return pduSize;
    }

    public int getVersion() {
        return version;
    }

    public String logData() {
        // Counts UTF-8 bytes, not chars, so "é" gives a jsonLength of 2.
        byte[] jsonBytes = (this.jsonData != null && !this.jsonData.isEmpty()) ? this.jsonData.getBytes(StandardCharsets.UTF_8) : new byte[0];
        this.jsonLength = jsonBytes.length;

        if (this.binData == null) {
            this.binData = new byte[0];
        }

        // Uses the same size formula as packageData, so the logged header matches the packed one.
        this.pduSize = 8 + jsonBytes.length + this.binData.length;

        // 2. 构造前8字节头信息
        ByteBuffer headerBuffer = ByteBuffer.allocate(8);
        headerBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // PDU Size (3字节)
        headerBuffer.put((byte) (pduSize & 0xFF));
        headerBuffer.put((byte) ((pduSize >> 8) & 0xFF));
        headerBuffer.put((byte) ((pduSize >> 16) & 0xFF));

        // Version (1字节)
        headerBuffer.put((byte) (version & 0xFF));

        // Command (2字节)
        headerBuffer.putShort((short) (command & 0xFFFF));

        // JSON Length (2字节)
        headerBuffer.putShort((short) (jsonLength & 0xFFFF));

        // 头部以十六进制输出，JSON 原文输出，Bin 数据以十六进制输出
        String logText = GBUtils.getInstance().bytes2HexString(headerBuffer.array());
        if (jsonBytes.length > 0) {
            logText = logText + jsonData;
        }
        if (binData.length > 0) {
            return logText + GBUtils.getInstance().bytes2HexString(binData);
        }
        return logText;
    }

    public byte[] packageData() {
        byte[] jsonBytes = (this.jsonData != null && !this.jsonData.isEmpty()) ? this.jsonData.getBytes(StandardCharsets.UTF_8) : new byte[0];
        this.jsonLength = jsonBytes.length;

        if (this.binData == null) {
            this.binData = new byte[0];
        }

        // Example: jsonData "{}" with 3 binary bytes gives 8 + 2 + 3 = 13, so the header starts 0D
        // 00 00.
        this.pduSize = 8 + jsonBytes.length + this.binData.length;

        // 2. 构造前8字节头信息
        ByteBuffer headerBuffer = ByteBuffer.allocate(pduSize);
        headerBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // PDU Size (3字节)
        headerBuffer.put((byte) (pduSize & 0xFF));
        headerBuffer.put((byte) ((pduSize >> 8) & 0xFF));
        headerBuffer.put((byte) ((pduSize >> 16) & 0xFF));

        // Version (1字节)
        headerBuffer.put((byte) (version & 0xFF));

        // Command (2字节)
        headerBuffer.putShort((short) (command & 0xFFFF));

        // JSON Length (2字节)
        headerBuffer.putShort((short) (jsonLength & 0xFFFF));

        // 3. 组装全量字节流
        // 放入 JSON 字节数据
        if (jsonBytes.length > 0) {
            headerBuffer.put(jsonBytes);
        }

        // 放入 Bin 字节数据
        if (binData.length > 0) {
            headerBuffer.put(binData);
        }

        // The buffer is exactly filled (8 + JSON + binary), so array() returns the frame with no
        // spare bytes.
        return headerBuffer.array();
    }


    public void readData(byte[] rawData) {
        if (rawData == null || rawData.length < 8) {
            throw new IllegalArgumentException("数据长度不足最小包头 (8字节)");
        }
        ByteBuffer buffer = ByteBuffer.wrap(rawData);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // 1. 解析前8字节头信息（小端模式）
        // PDU Size (3字节): 使用掩码确保以无符号十进制存储
        int size1 = buffer.get() & 0xFF;
        int size2 = buffer.get() & 0xFF;
        int size3 = buffer.get() & 0xFF;
        // Rebuilds the size from its three little-endian bytes, for example 0D 00 00 gives 13.
        this.pduSize = size1 | (size2 << 8) | (size3 << 16);

        // 校验 PDU Size 是否与实际总长度一致
        if (rawData.length != this.pduSize) {
            throw new IllegalArgumentException("实际数据长度 (" + rawData.length + ") 与 PDU Size 声明 (" + pduSize + ") 不符");
        }

        this.version = buffer.get() & 0xFF;
        this.command = buffer.getShort() & 0xFFFF;
        this.jsonLength = buffer.getShort() & 0xFFFF;

        // If jsonLength is larger than the bytes left, buffer.get throws BufferUnderflowException.
        if (this.jsonLength > 0) {
            byte[] jsonBytes = new byte[this.jsonLength];
            buffer.get(jsonBytes);
            this.jsonData = new String(jsonBytes, StandardCharsets.UTF_8);
        } else {
            this.jsonData = "";
        }

        // The header gives no binary length; the binary part is whatever follows the JSON within
        // pduSize.
        int remainingBytes = buffer.remaining();
        if (remainingBytes > 0) {
            this.binData = new byte[remainingBytes];
            buffer.get(this.binData);
        } else {
            this.binData = new byte[0];
        }
    }

    /**
     * Stored as given, null included; packageData and logData later swap a null for an empty
     * array.
     */
    public void setBinData(byte[] binData) {
        this.binData = binData;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setJsonLength(int jsonLength) {
        this.jsonLength = jsonLength;
    }

    public void setPduSize(int pduSize) {
        this.pduSize = pduSize;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
