/*
 * Decodes a real-time step packet into a CRPStepInfo. It handles one layout with 4-byte fields and
 * one with 3-byte fields, and in both the time field is optional and read only when the packet is
 * long enough.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.util.ByteUtils;

public class StepParser {

    public static final int THREE_BYTE_FIELD_SIZE = 3;
    public static final int FOUR_BYTE_FIELD_SIZE = 4;

    /**
     * 实时四字节数据解析
     *
     * @param data : 步数 + 卡路里 + 距离 + 时间
     * @return 实时步数信息
     */
    public static CRPStepInfo parseStepInfo(byte[] data) {
        // The packet needs at least steps, calories and distance (12 bytes) in whole 4-byte
        // fields. A 16-byte packet also carries the time, and bytes past 16 are ignored.
        if (ByteUtils.isEmpty(data) || data.length % FOUR_BYTE_FIELD_SIZE != 0 || data.length < 12) {
            return null;
        }

        byte[] bytes = new byte[FOUR_BYTE_FIELD_SIZE];
        // 步数
        System.arraycopy(data, 0, bytes, 0, FOUR_BYTE_FIELD_SIZE);
        int steps = ByteUtils.smallBytes2Int(bytes);
        // 卡路里
        System.arraycopy(data, 4, bytes, 0, FOUR_BYTE_FIELD_SIZE);
        // Integer division truncates: a raw 123456 gives 12 calories, and a raw distance of 2599
        // gives 25.
        int calories = ByteUtils.smallBytes2Int(bytes) / 10000;
        // 距离
        System.arraycopy(data, 8, bytes, 0, FOUR_BYTE_FIELD_SIZE);
        int distance = ByteUtils.smallBytes2Int(bytes) / 100;

        // The constructor takes distance before calories, the reverse of their order in the
        // packet.
        CRPStepInfo stepInfo = new CRPStepInfo(steps, distance, calories);

        if (data.length <= 12) {
            return stepInfo;
        }

        // 时间
        System.arraycopy(data, 12, bytes, 0, FOUR_BYTE_FIELD_SIZE);
        int unixTime = ByteUtils.smallBytes2Int(bytes);
        stepInfo.setTime(unixTime);

        return stepInfo;
    }

    /**
     * 实时三字节数据解析
     *
     * @param data : 步数 + 距离 + 卡路里 + 时间
     * @return 实时步数信息
     */
    public static CRPStepInfo parseStepInfoThreeByte(byte[] data) {
        // Needs at least 9 bytes in whole 3-byte fields. Here the order is steps, distance,
        // calories, and no value is scaled.
        if (ByteUtils.isEmpty(data) || data.length % THREE_BYTE_FIELD_SIZE != 0 || data.length < 9) {
            return null;
        }

        byte[] bytes = new byte[THREE_BYTE_FIELD_SIZE];
        // 步数
        System.arraycopy(data, 0, bytes, 0, THREE_BYTE_FIELD_SIZE);
        int steps = ByteUtils.smallBytes2Int(bytes);
        // 距离
        System.arraycopy(data, 3, bytes, 0, THREE_BYTE_FIELD_SIZE);
        int distance = ByteUtils.smallBytes2Int(bytes);
        // 卡路里
        System.arraycopy(data, 6, bytes, 0, THREE_BYTE_FIELD_SIZE);
        int calories = ByteUtils.smallBytes2Int(bytes);

        CRPStepInfo stepInfo = new CRPStepInfo(steps, distance, calories);

        if (data.length <= 9) {
            return stepInfo;
        }

        // 时间
        System.arraycopy(data, 9, bytes, 0, THREE_BYTE_FIELD_SIZE);
        int unixTime = ByteUtils.smallBytes2Int(bytes);
        stepInfo.setTime(unixTime);

        return stepInfo;
    }

}
