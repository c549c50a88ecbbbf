/*
 * Decodes daily goals and a training-day setting from device replies. parseDailyGoals walks
 * five-byte records after a two-byte header and keeps the step, calorie and training-time goals.
 * parseTrainingDay reads a loop flag from byte 2 and a day number from byte 3.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPTrainingDayInfo;
import com.caltenex.ble.util.ByteUtils;

public class DailyGoalsParser {

    public static CRPDailyGoalsInfo parseDailyGoals(byte[] packet) {
        // The length must be 2 plus a positive multiple of 5; e.g. 12 bytes hold records at
        // offsets 2 and 7. Any other length returns null.
        if (packet == null || packet.length <= 2 || packet.length % 5 != 2) {
            return null;
        }

        CRPDailyGoalsInfo dailyGoalsInfo = new CRPDailyGoalsInfo();

        byte goalType;
        int goalValue;
        byte[] valueBytes = new byte[4];
        for (int index = 2; index < packet.length; index += 5) {
            goalType = packet[index];
            System.arraycopy(packet, index + 1, valueBytes, 0, 4);
            goalValue = (int) ByteUtils.fourBytes2long(valueBytes);
            // Unknown goal types are skipped, and a repeated type overwrites the earlier value.
            switch (goalType) {
                case 1:
                    dailyGoalsInfo.setSteps(goalValue);
                    break;
                case 2:
                    dailyGoalsInfo.setCalories(goalValue);
                    break;
                case 4:
                    dailyGoalsInfo.setTrainingTime(goalValue);
                    break;
                default:
                    break;
            }
        }

        return dailyGoalsInfo;
    }

    public static CRPTrainingDayInfo parseTrainingDay(byte[] packet) {
        if (packet == null || packet.length < 4) {
            return null;
        }

        boolean isLoop = packet[2] > 0;
        byte dayNum = packet[3];
        return new CRPTrainingDayInfo(isLoop, dayNum);
    }
}
