package com.prisavan.sdk.bluetoothsdk.wl.media.utils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaTransferStatus;

import java.nio.charset.StandardCharsets;

/**
 * 音乐/图片媒体文件协议报文构造器
 * <p>
 * 包结构：
 * <pre>
 * 帧头(1byte, 0x6F) | 指令号(1byte, A3/A4) | 读写符(1byte, 0x70/0x71)
 * | 数据区长度(2byte, 低字节在前) | 数据区(n byte) | 帧尾(1byte, 0x8F)
 * </pre>
 * <p>
 * 上传流程：
 * A. 0xA3 读 → 获取设备状态（设备回复 0x80 响应帧）
 * B. 0xA3 写 → 头文件包（媒体类型、文件个数、文件总大小）
 * C. 0xA3 写 → 文件信息包
 * D. 0xA4 写 → 文件数据包
 * 写入类数据包由设备回复 0x81 响应帧
 */
public class MediaPacketBuilder {

    private static final String TAG = "MediaPacketBuilder";

    /** 帧头 */
    private static final byte PREFIX = (byte) 0x6F;

    /** 状态检查/头文件/文件信息指令 */
    private static final byte CMD_A3 = (byte) 0xA3;

    /** 文件数据包 */
    private static final byte CMD_A4 = (byte) 0xA4;

    /** 读取符 */
    private static final byte DIR_READ = (byte) 0x70;

    /** 写入符 */
    private static final byte DIR_WRITE = (byte) 0x71;

    /** 帧尾 */
    private static final byte SUFFIX = (byte) 0x8F;

    /** 每个数据包最大数据长度 */
    public static final int MAX_DATA_SIZE = 4096;

    //================ 媒体/文件类型 ================
    /** 媒体类型 - 音频 */
    public static final int MEDIA_TYPE_MUSIC = 0x01;

    /** 媒体类型 - 图片 */
    public static final int MEDIA_TYPE_PHOTO = 0x02;

    /** 文件类型 - MP3 格式 */
    public static final int FILE_TYPE_MP3 = 0x00;

    /** 文件类型 - WAVE 格式 */
    public static final int FILE_TYPE_WAV = 0x01;

    /** 文件类型 - PNG 格式 */
    public static final int FILE_TYPE_PNG = 0x00;

    /** 文件类型 - JPG 格式 */
    public static final int FILE_TYPE_JPG = 0x01;

    /**
     * 构造文件传输（0xA3）的头文件包
     * <p>
     * 告知设备：媒体类型、传输文件个数、文件总字节长度
     * <p>
     * 数据区：0x00 | 媒体类型(1byte) | 文件个数(1byte) | 文件总大小(4byte, 小端)
     *
     * @param mediaType 媒体类型 (0x01=音频, 0x02=图片)
     * @param fileCount 传输文件数量
     * @param dataSize  文件总数据字节长度
     * @return 完整的数据包字节数组
     */
    public static byte[] buildHeaderPacket(int mediaType, int fileCount, long dataSize) {
        // 数据区: [0x00(1), 媒体类型(1), 文件个数(1), 文件总大小(4)]
        byte[] data = new byte[1 + 1 + 1 + 4];
        // A leading 0x00 marks the header sub-packet, and the file info packet uses 0x01 in the
        // same place. The device tells the two 0xA3 writes apart by this byte.
        data[0] = 0x00;
        data[1] = (byte) mediaType;
        // Only the low byte is sent, so 256 files would be sent as 0.
        data[2] = (byte) (fileCount & 0xFF);
        // 总大小采用 4 字节小端
        data[3] = (byte) (dataSize & 0xFF);
        // Only the low 32 bits are sent, least significant byte first. For example, 1,234,567
        // (0x12D687) becomes 87 D6 12 00.
        data[4] = (byte) ((dataSize >> 8) & 0xFF);
        data[5] = (byte) ((dataSize >> 16) & 0xFF);
        data[6] = (byte) ((dataSize >> 24) & 0xFF);

        // The data area is always 7 bytes, so the packet is always 13 bytes.
        byte[] packet = buildPacket(CMD_A3, DIR_WRITE, data);
        BleLog.i(TAG + " buildHeaderPacket: mediaType=" + mediaType
                + ", fileCount=" + fileCount
                + ", totalSize=" + dataSize);
        return packet;
    }

    /**
     * 构造文件传输（0xA3）的文件信息包
     * <p>
     * 数据区：0x01 | 文件包序号(1byte) | 文件类型(1byte) | 文件名长度(1byte)
     * | 文件字节长度(4byte, 小端) | 文件名(n byte, UTF-8)
     *
     * @param packetIndex 文件序号
     * @param fileType    文件类型 (0x00/0x01)
     * @param fileName    文件名（完整文件名，含扩展名）
     * @param fileSize    文件字节长度
     * @return 完整的数据包字节数组
     */
    public static byte[] buildFileInfoPacket(int packetIndex, int fileType,
                                             String fileName, long fileSize) {
        // The name length is a UTF-8 byte count, not a char count; one CJK character takes 3
        // bytes. The length byte keeps only the low 8 bits, while all name bytes are still copied.
        byte[] nameBytes = fileName.getBytes(StandardCharsets.UTF_8);
        // Fixed part is 8 bytes plus the name. For "a.mp3" that is 8 + 5 = 13 data bytes, giving a
        // 19-byte packet.
        int dataLen = 1 + 1 + 1 + 1 + 4 + nameBytes.length;

        byte[] data = new byte[dataLen];
        int pos = 0;
        data[pos++] = (byte) 0x01;
        // Only the low byte of the index is sent.
        data[pos++] = (byte) (packetIndex & 0xFF);
        data[pos++] = (byte) (fileType & 0xFF);
        data[pos++] = (byte) (nameBytes.length & 0xFF);
        // 文件字节长度 4 字节小端
        data[pos++] = (byte) (fileSize & 0xFF);
        data[pos++] = (byte) ((fileSize >> 8) & 0xFF);
        data[pos++] = (byte) ((fileSize >> 16) & 0xFF);
        data[pos++] = (byte) ((fileSize >> 24) & 0xFF);
        // The name starts at offset 8, right after the fixed fields.
        System.arraycopy(nameBytes, 0, data, pos, nameBytes.length);

        byte[] packet = buildPacket(CMD_A3, DIR_WRITE, data);
        BleLog.i(TAG + " buildFileInfoPacket: packetIndex=" + packetIndex
                + ", fileType=" + fileType + ", fileName=" + fileName
                + ", fileSize=" + fileSize);
        return packet;
    }

    /**
     * 构造文件传输（0xA4）的文件数据包
     * <p>
     * 数据区：包序号(2byte, 小端) | 数据(n byte)
     *
     * @param packetIndex 数据包序号
     * @param data        数据
     * @return 完整的数据包字节数组
     */
    public static byte[] buildDataPacket(int packetIndex, byte[] data) {
        // Empty chunks are rejected. Callers must split the file into chunks of 1 to MAX_DATA_SIZE
        // bytes.
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("Data cannot be null or empty");
        }
        // 断言数据长度不大于最大值
        if (data.length > MAX_DATA_SIZE) {
            throw new IllegalArgumentException("Data length exceeds maximum size: " + data.length + " > " + MAX_DATA_SIZE);
        }

        // A 2-byte sequence number plus the chunk gives at most 4098 bytes, which still fits the
        // 2-byte length field.
        byte[] payload = new byte[2 + data.length];
        // 包序号 2 字节小端（LSB 在前）
        payload[0] = (byte) (packetIndex & 0xFF);
        // The sequence wraps after 65535. For example, seq 300 is sent as 2C 01.
        payload[1] = (byte) ((packetIndex >> 8) & 0xFF);
        System.arraycopy(data, 0, payload, 2, data.length);

        byte[] packet = buildPacket(CMD_A4, DIR_WRITE, payload);
        // Debug level because this runs once per chunk.
        BleLog.d(TAG + " buildDataPacket: seq=" + packetIndex
                + ", dataLen=" + data.length);
        return packet;
    }

    /**
     * 构造获取设备状态包（0xA3 读）
     * <p>
     * 数据区：媒体类型(1byte) | 0x00
     *
     * @param mediaType 媒体类型 (0x01=音频, 0x02=图片)
     * @return 完整的数据包字节数组
     */
    public static byte[] buildStatusCheckPacket(int mediaType) {
        // A 2-byte data area makes an 8-byte packet.
        byte[] data = new byte[1 + 1];
        data[0] = (byte) (mediaType & 0xFF);
        data[1] = 0x00; // 占位

        byte[] packet = buildPacket(CMD_A3, DIR_READ, data);
        BleLog.i(TAG + " buildStatusCheckPacket: mediaType=" + mediaType);
        return packet;
    }

    //================ 构建通用包 ================

    /**
     * 构建协议包
     *
     * @param cmd    指令号
     * @param fnCode 读写符
     * @param data   数据区
     * @return 完整的数据包字节数组
     */
    private static byte[] buildPacket(byte cmd, byte fnCode, byte[] data) {
        // A null data area is treated as empty, giving a 6-byte packet.
        int dataLen = (data != null) ? data.length : 0;
        // 总包长 = 帧头(1) + 指令号(1) + 读写符(1) + 数据区长度(2) + 数据区(n) + 帧尾(1)
        int total = 1 + 1 + 1 + 2 + dataLen + 1;
        // The total is 6 + n. For the 7-byte header data area that is 13.
        byte[] packet = new byte[total];
        int pos = 0;
        packet[pos++] = PREFIX;
        packet[pos++] = cmd;
        packet[pos++] = fnCode;
        // 数据区长度 2 字节小端
        packet[pos++] = (byte) (dataLen & 0xFF);
        // The length field counts only the data area, never the framing bytes.
        packet[pos++] = (byte) ((dataLen >> 8) & 0xFF);
        if (data != null && dataLen > 0) {
            System.arraycopy(data, 0, packet, pos, dataLen);
            pos += dataLen;
        }
        // After the copy, pos is total - 1, so the suffix is always the last byte.
        packet[pos] = SUFFIX;
        return packet;
    }

    //================ 响应解析 ================

    /**
     * 解析 0x81 通用响应
     * <p>
     * 命令号位于倒数第 3 字节，状态码位于倒数第 2 字节（帧尾之前）
     *
     * @param data 原始响应数据
     * @return 状态码
     */
    public static int parseGenericResponse(byte[] data) {
        // 8 = 6 framing bytes + 2 data bytes holding the command and status. Anything shorter has
        // no status byte.
        if (data == null || data.length < 8) {
            BleLog.w(TAG + " parseGenericResponse: invalid response length");
            return -1;
        }
        // 验证帧头
        if (data[0] != PREFIX || data[2] != (byte) 0x81) {
            // Only the prefix and the 0x81 marker are checked; byte 1 and the suffix are not.
            BleLog.w(TAG + " parseGenericResponse: invalid frame header");
            return -1;
        }

        // Positions are counted from the end. In an 8-byte frame this is index 5 and 6, the same
        // as MediaResponseParser's fixed indexes. In longer frames they differ.
        int cmdCode = data[data.length - 3] & 0xFF;
        int status = data[data.length - 2] & 0xFF;

        BleLog.i(TAG + " parseGenericResponse: cmd=0x" + Integer.toHexString(cmdCode)
                + ", status=0x" + Integer.toHexString(status));
        // Statuses are 0..255, so the -1 from the checks above never matches a real code.
        return status;
    }

    /**
     * 解析 0x80 响应（获取设备状态）
     * <p>
     * 帧头 0x6F、指令号 0xA3、响应符 0x80，状态码位于倒数第 2 字节（帧尾之前）
     *
     * @param data 设备响应数据
     * @return 状态码
     */
    public static int parseStatusCheckResponse(byte[] data) {
        if (data == null || data.length < 8) {
            BleLog.w(TAG + " parseStatusCheckResponse: invalid response length");
            return -1;
        }
        // Unlike the 0x81 check, this also requires command 0xA3 in byte 1.
        if (data[0] != PREFIX || data[1] != CMD_A3 || data[2] != (byte) 0x80) {
            BleLog.w(TAG + " parseStatusCheckResponse: invalid frame header");
            return -1;
        }

        int status = data[data.length - 2] & 0xFF;
        BleLog.i(TAG + " parseStatusCheckResponse: status=0x"
                + Integer.toHexString(status));
        return status;
    }

    /**
     * 判断设备是否就绪
     *
     * @return true 表示设备就绪可以传输
     */
    public static boolean isDeviceReady(int status) {
        // Compares against 0x10, so a -1 parse failure is never treated as ready.
        return status == MediaTransferStatus.DEVICE_READY.code;
    }

    /**
     * 判断是否成功
     *
     * @return true 表示成功
     */
    public static boolean isSuccess(int status) {
        return status == MediaTransferStatus.SUCCESS.code;
    }
}
