package com.prisavan.sdk.bluetoothsdk.wl.ota.utils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

/**
 * @description: OTA 包构建器
 * <p>
 * 负责构建 OTA 升级过程中需要发送给设备的各类数据包：
 * <ul>
 *     <li>状态查询包</li>
 *     <li>文件头传输包</li>
 *     <li>CRC 校验包</li>
 *     <li>数据包</li>
 *     <li>位图获取包</li>
 *     <li>传输完成包</li>
 * </ul>
 */
public class OtaPacketBuilder {

    // ========== 包格式常量 ==========
    // 包头前缀
    private static final byte PREFIX = (byte) 0x6F;
    /**
     * Every packet is PREFIX, cmd, dir, a 2-byte length, the content, then SUFFIX.
     * getBusinessBytes strips the same 5 head bytes and 1 tail byte.
     */
    private static final byte SUFFIX = (byte) 0x8F;

    // 命令类型
    private static final byte CMD_STATE = (byte) 0xA0;       // 状态查询
    private static final byte CMD_OTA = (byte) 0xA2;         // OTA 数据传输

    // 方向标识
    private static final byte DIR_READ = (byte) 0x70;        // 读方向
    private static final byte DIR_WRITE = (byte) 0x71;       // 写方向

    // OTA 包类型标识
    private static final byte TYPE_HEADER = 0;               // 文件头
    /**
     * Each STATUS value is the first content byte of a write packet and tells the device which
     * stage the packet belongs to.
     */
    private static final byte STATUS_HEADER = 0;             // 包状态：文件头包
    private static final byte STATUS_CRC = 1;                // 包状态：CRC校验包
    private static final byte STATUS_DATA = 2;               // 包状态：数据包
    private static final byte STATUS_FINISH = 3;             // 包状态：结束包

    // ========== 包构建方法 ==========

    /**
     * 构建状态查询包。
     * <p>
     * 格式：6F A0 70 02 00 00 00 8F
     */
    public static byte[] buildStateCheckPacket() {
        // 6F A0 70 02 00(长度 0x0002) 00 00(数据) 8F
        return new byte[]{PREFIX, CMD_STATE, DIR_READ, 0x02, 0x00, 0x00, 0x00, SUFFIX};
    }

    /**
     * 构建 Header 文件头包。
     * <p>
     * 格式：PREFIX(1B) + CMD_OTA(1B) + DIR_WRITE(1B) + Data Len(2B) + TYPE(1B) + 0X00(1B) + Header Data(NB) + SUFFIX(1B)
     *
     * @param headData 文件头数据
     * @return 完整的文件头包
     */
    public static byte[] buildHeaderPacket(byte[] headData) {
        if (headData == null || headData.length == 0) {
            throw new IllegalArgumentException("Header data must not be empty");
        }

        // 数据内容：TYPE(1B) + 0X00(1B) + Header Data(NB)
        int contentLength = 2 + headData.length;
        byte[] content = new byte[contentLength];
        content[0] = TYPE_HEADER;
        content[1] = 0x00;
        System.arraycopy(headData, 0, content, 2, headData.length);

        BleLog.i("OtaPacketBuilder buildHeaderPacket() headerLen=" + headData.length + ", contentLen=" + contentLength);
        return buildPacket(CMD_OTA, DIR_WRITE, content);
    }

    /**
     * 构建 CRC 校验包。
     * <p>
     * 格式：PREFIX(1B) + CMD_OTA(1B) + DIR_WRITE(1B) + Data Len(2B) + Status(1B) + Resource Type(1B)
     *        + Segment Index(1B) + CRC32-1(4B) + CRC32-2(4B) + ... + SUFFIX(1B)
     *
     * @param resType      资源类型
     * @param segmentIndex 段序号
     * @param crc32List    CRC32校验码列表
     * @return 完整的 CRC 校验包
     */
    public static byte[] buildCrcPacket(int resType, int segmentIndex, List<Long> crc32List) {
        // Status, type and segment take 3 bytes, plus 4 bytes per CRC. Three CRCs give 15 bytes.
        int len = 1 + 1 + 1 + crc32List.size() * 4;
        byte[] data = new byte[len];
        // Same value as STATUS_CRC.
        data[0] = 1;
        // Casting to byte keeps only the low 8 bits of resType and segmentIndex.
        data[1] = (byte) resType;
        data[2] = (byte) segmentIndex;

        int i = 3;
        for (Long crc : crc32List) {
            byte[] crcBytes = OtaCrc32Utils.crc32ToBytes(crc);
            System.arraycopy(crcBytes, 0, data, i, 4);
            i += 4;
        }
        return buildPacket(CMD_OTA, DIR_WRITE, data);
    }

    /**
     * 构建数据包。
     * <p>
     * 数据内容：Status(1B) + Resource Type(1B) + Offset(4B) + Data(NB) + CRC32(4B)
     *
     * @param resType 资源类型
     * @param offset  数据偏移
     * @param data    数据内容（1~4096 字节）
     * @return 完整的数据包
     */
    public static byte[] buildDataPacket(int resType, int offset, byte[] data) {
        // The 4096 limit matches the block size used for reading. A full block gives 4106 content
        // bytes and a 4112-byte packet.
        if (data == null || data.length == 0 || data.length > 4096) {
            throw new IllegalArgumentException("Data length must be 1-4096 bytes");
        }
        byte[] crcBytes = OtaCrc32Utils.crc32ToBytes(OtaCrc32Utils.calculateCrc32(data));
        byte[] offsetBytes = BytesUtils.intToBytes(offset, 4);
        // The extra 10 bytes are status (1), type (1), offset (4) and CRC32 (4).
        byte[] content = new byte[data.length + 10];
        content[0] = STATUS_DATA;
        content[1] = (byte) resType;
        System.arraycopy(offsetBytes, 0, content, 2, 4);
        System.arraycopy(data, 0, content, 6, data.length);
        System.arraycopy(crcBytes, 0, content, data.length + 6, 4);
        return buildPacket(CMD_OTA, DIR_WRITE, content);
    }

    /**
     * 构建传输完成包。
     *
     * @param resType 资源类型
     * @return 完整的传输完成包
     */
    public static byte[] buildFinishPacket(int resType) {
        return buildPacket(CMD_OTA, DIR_WRITE, new byte[]{STATUS_FINISH, (byte) resType});
    }

    /**
     * 构建获取传输状态位图的包。
     *
     * @param resType 资源类型
     * @return 完整的位图获取包
     */
    public static byte[] buildGetBitmapPacket(int resType) {
        // This read-direction packet carries only the type byte, so its length field is 1.
        return buildPacket(CMD_OTA, DIR_READ, new byte[]{(byte) resType});
    }

    // ========== 私有构建方法 ==========

    /**
     * 构建 OTA 数据包。
     * <p>
     * 格式：PREFIX(1B) + cmd(1B) + dir(1B) + Len(2B, little-endian) + Data(NB) + SUFFIX(1B)
     */
    private static byte[] buildPacket(byte cmd, byte dir, byte[] content) {
        // Null content is allowed and yields a 6-byte packet with length 0.
        int dataLength = (content != null) ? content.length : 0;

        // 包长度 = 包头(5B) + 包体(dataLength) + 包尾(1B)
        byte[] packet = new byte[dataLength + 6];

        int index = 0;
        packet[index++] = PREFIX;
        packet[index++] = cmd;
        packet[index++] = dir;

        // Data Len: 2B, LSB first
        packet[index++] = (byte) (dataLength & 0xFF);
        packet[index++] = (byte) ((dataLength >> 8) & 0xFF);

        // Data(NB)
        if (content != null && dataLength > 0) {
            System.arraycopy(content, 0, packet, index, dataLength);
            index += dataLength;
        }

        // SUFFIX: 1B
        packet[index] = SUFFIX;

        return packet;
    }
}
