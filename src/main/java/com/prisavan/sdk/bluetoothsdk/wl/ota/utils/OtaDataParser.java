package com.prisavan.sdk.bluetoothsdk.wl.ota.utils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceData;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: OTA 数据解析器
 * <p>
 * 负责：
 * <ul>
 *     <li>从 HEX 格式响应提取业务字节（{@link #getBusinessBytes}）</li>
 *     <li>解析 Bitmap 位图数据（{@link #getDifIndexListByBitmapData}）</li>
 *     <li>从数据源（byte[]）读取并切分数据块（{@link #getDataBlocks}）</li>
 *     <li>从 {@link OtaResourceData} 读取数据块（{@link #getDataBlocksFromResource}）</li>
 * </ul>
 */
public class OtaDataParser {
    private static final String TAG = "OtaDataParser";

    /**
     * 从HEX格式响应中提取真实业务字节
     * 去掉包头5字节和包尾1字节
     *
     * @param hexResp 完整的HEX响应数据
     * @return 真实业务字节
     */
    public static byte[] getBusinessBytes(byte[] hexResp) {
        // Requires at least 6 bytes: a 5-byte head plus a 1-byte tail. An 8-byte state packet
        // yields 2 business bytes.
        byte[] bytes = new byte[hexResp.length - 6];
        System.arraycopy(hexResp, 5, bytes, 0, hexResp.length - 6);
        return bytes;
    }

    // ========== 数据块解析 ==========

    /**
     * 数据块信息类
     * <p>
     * 用于存储一个数据块的偏移位置和数据内容，对应业务逻辑中发送数据包的数据单元。
     */
    public static class DataBlock {
        /** 数据块的起始偏移地址（字节） */
        public final int offset;
        /** 数据块的数据内容（固定 4096 字节，最后一块可能不足） */
        public final byte[] data;

        public DataBlock(int offset, byte[] data) {
            this.offset = offset;
            this.data = data;
        }
    }

    /**
     * 从数据源中获取指定的数据块列表。
     * <p>
     * 数据块大小固定为 4096 字节，序号从1开始。
     *
     * @param resourceData 数据源
     * @param indexList 要获取的块序号列表（从1开始）
     * @return 数据块列表，返回的数据块会正确处理数据长度不足 4096 字节的情况。
     */
    public static List<DataBlock> getDataBlocks(byte[] resourceData, List<Integer> indexList) {
        List<DataBlock> result = new ArrayList<>();
        for (int index : indexList) {
            // index 从 1 开始，需减 1
            int startIndex = (index - 1) * 4096;
            // Indexes past the data are skipped silently, so the result can be shorter than
            // indexList. Index must be at least 1.
            if (startIndex >= resourceData.length) {
                continue;
            }
            // The last block is trimmed to the bytes that remain.
            int blockLength = Math.min(4096, resourceData.length - startIndex);
            byte[] blockData = new byte[blockLength];
            System.arraycopy(resourceData, startIndex, blockData, 0, blockLength);
            // offset is a byte offset; index 3 gives 8192.
            result.add(new DataBlock(startIndex, blockData));
        }
        return result;
    }

    // ========== Bitmap 解析 ==========

    /**
     * 解析 Bitmap 响应数据。
     * <p>
     * 数据格式：type(1 byte) + impacted bit map(N bytes)
     *
     * @param responseData 响应数据（从 type 开始）
     * @return 包含 type 和 bitmap 的对象
     */
    public static BitmapResponse parseBitmapResponse(byte[] responseData) {
        // A one-byte response is valid and yields an empty bitmap.
        if (responseData == null || responseData.length < 1) {
            return null;
        }

        // type(1 byte)
        int type = responseData[0] & 0xFF;

        // impacted bit map(N bytes)
        byte[] bitmapData = new byte[responseData.length - 1];
        System.arraycopy(responseData, 1, bitmapData, 0, bitmapData.length);

        return new BitmapResponse(type, bitmapData);
    }

    /**
     * Bitmap 响应数据类
     */
    public static class BitmapResponse {
        public final int resType;
        public final byte[] bitmapData;

        public BitmapResponse(int resType, byte[] bitmapData) {
            this.resType = resType;
            this.bitmapData = bitmapData;
        }
    }

    /**
     * 根据 Bitmap 数据获取置位的数据块索引列表。
     * <p>
     * LSB 优先（小端位序）：bit0 对应 index=1，bit1 对应 index=2，以此类推。
     * <p>
     * 例如 {@code 0b00001111} 得到 index [1, 2, 3, 4]。
     *
     * @param bitmapData Bitmap 数据（不包含 type 字段）
     * @return 置位的数据块索引列表（从1开始）
     */
    public static List<Integer> getDifIndexListByBitmapData(byte[] bitmapData) {
        List<Integer> indexList = new ArrayList<>();
        if (bitmapData == null || bitmapData.length == 0) {
            return indexList;
        }

        // 遍历每个字节
        for (int byteIndex = 0; byteIndex < bitmapData.length; byteIndex++) {
            byte b = bitmapData[byteIndex];

            // 遍历每个字节的每一位（LSB 优先）
            for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                // b is sign-extended by the shift, but bits 0 to 7 still match the original byte.
                // For example, 0x81 gives indices 1 and 8.
                if (((b >> bitIndex) & 0x01) == 1) {
                    // 包索引从 1 开始：第一个 Byte 的 LSB 对应 index=1
                    int packetIndex = byteIndex * 8 + bitIndex + 1;
                    indexList.add(packetIndex);
                }
            }
        }

        return indexList;
    }

    // ========== 状态通知解析 ==========

    /**
     * 解析状态通知包中的状态码。
     *
     * @param fullData 原始数据
     * @return 状态码，-1 表示解析失败
     */
    public static int parseStatusNotification(byte[] fullData) {
        // Needs at least 2 bytes; the status is taken from the final byte only.
        if (fullData == null || fullData.length < 2) {
            return -1;
        }
        // 取最后一个字节作为状态码
        return fullData[fullData.length - 1] & 0xFF;
    }

    /**
     * 从数据源（{@link OtaResourceData}）中获取指定的数据块列表。
     *
     * @param resourceData 资源数据源
     * @param indexList 要获取的块序号列表（从1开始）
     * @return 数据块列表
     */
    public static List<DataBlock> getDataBlocksFromResource(OtaResourceData resourceData, List<Integer> indexList) {
        List<DataBlock> result = new ArrayList<>();
        if (resourceData == null || indexList == null || indexList.isEmpty()) {
            return result;
        }
        // Unreadable blocks are logged and dropped, so entries may not line up with indexList
        // positions; use DataBlock.offset to identify each block.
        for (int index : indexList) {
            byte[] blockData = resourceData.readBlock(index);
            if (blockData != null) {
                int startIndex = (index - 1) * 4096;
                result.add(new DataBlock(startIndex, blockData));
            } else {
                BleLog.e(TAG + " getDataBlocksFromResource: failed to read block " + index);
            }
        }
        return result;
    }

    /**
     * 根据数据源中的指定数据块获取数据块。
     *
     * @param resourceData 资源数据源
     * @param blockIndex 块序号（从1开始）
     * @return 数据块，失败返回null
     */
    public static DataBlock getDataBlockFromResource(OtaResourceData resourceData, int blockIndex) {
        if (resourceData == null || blockIndex < 1) {
            return null;
        }
        byte[] blockData = resourceData.readBlock(blockIndex);
        if (blockData != null) {
            int startIndex = (blockIndex - 1) * 4096;
            return new DataBlock(startIndex, blockData);
        }
        BleLog.e(TAG + " getDataBlockFromResource: failed to read block " + blockIndex);
        return null;
    }
}
