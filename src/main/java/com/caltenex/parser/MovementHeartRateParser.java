/*
 * Splits a 72-byte movement packet into three 24-byte records and decodes each into start and end
 * time, valid time, movement type, steps, distance and calories. Times are multiplied by 1000 and
 * then shifted by TimeCommand.adjustToZoneMillis.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.TimeCommand;

import java.util.ArrayList;
import java.util.List;

public class MovementHeartRateParser {
    public static final int recordCount = 3;
    public static final int dataLength = 72;
    public static final int minuteMillis = 60 * 1000;

    /**
     * Any length other than 72 returns null, so a packet is never partly decoded.
     */
    public static List<CRPMovementHeartRateInfo> parseHeartRateList(byte[] data) {
        if (ByteUtils.isEmpty(data) || data.length != dataLength) {
            return null;
        }

        int length = data.length / recordCount;
        byte[] heartRateDataBytes = new byte[length];
        List<CRPMovementHeartRateInfo> heartRateArrayList = new ArrayList<>();

        // The same buffer is reused for each record. This works because parseHeartRateInfo copies
        // every value into fresh arrays or primitives before the next overwrite.
        for (int i = 0; i < recordCount; i++) {
            System.arraycopy(data, i * length, heartRateDataBytes, 0, length);
            BleLog.i("heart rate data: " + ByteUtils.byte2hex(heartRateDataBytes));

            CRPMovementHeartRateInfo heartRateInfo = parseHeartRateInfo(heartRateDataBytes);
            heartRateArrayList.add(heartRateInfo);
        }

        return heartRateArrayList;
    }

    /**
     * Expects at least 22 bytes, laid out as 0-3 start, 4-7 end, 8-9 valid time, 11 type, 12-15
     * steps, 16-19 distance and 20-21 calories. Bytes 10, 22 and 23 are not read.
     */
    public static CRPMovementHeartRateInfo parseHeartRateInfo(byte[] data) {
        byte[] startTimestampBytes = new byte[4];
        System.arraycopy(data, 0, startTimestampBytes, 0, startTimestampBytes.length);
        // Seconds times 1000 gives milliseconds, e.g. 1,700,000,000 becomes 1,700,000,000,000
        // before the zone adjustment.
        long startTimestamp = ByteUtils.fourBytes2long(startTimestampBytes) * 1000;
        startTimestamp = TimeCommand.adjustToZoneMillis(startTimestamp);
        byte[] endTimestampBytes = new byte[4];
        System.arraycopy(data, 4, endTimestampBytes, 0, endTimestampBytes.length);
        long endTimestamp = ByteUtils.fourBytes2long(endTimestampBytes) * 1000;
        endTimestamp = TimeCommand.adjustToZoneMillis(endTimestamp);

        int validTime = ByteUtils.twoBytes2int(data[9], data[8]);
        int movementType = ByteUtils.byte2int(data[11]);
        byte[] stepsBytes = new byte[4];
        System.arraycopy(data, 12, stepsBytes, 0, stepsBytes.length);
        int steps = (int) ByteUtils.fourBytes2long(stepsBytes);

        byte[] distanceBytes = new byte[4];
        System.arraycopy(data, 16, distanceBytes, 0, distanceBytes.length);
        int distance = (int) ByteUtils.fourBytes2long(distanceBytes);

        int calories = ByteUtils.twoBytes2int(data[21], data[20]);

        CRPMovementHeartRateInfo heartRateInfo = new CRPMovementHeartRateInfo();
        heartRateInfo.setType(movementType);
        heartRateInfo.setStartTime(startTimestamp);
        heartRateInfo.setEndTime(endTimestamp);
        heartRateInfo.setValidTime(validTime);
        heartRateInfo.setSteps(steps);
        heartRateInfo.setDistance(distance);
        heartRateInfo.setCalories(calories);

        return heartRateInfo;
    }
}
