package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPTrainingDayInfo;
import com.caltenex.ble.util.ByteUtils;

public class DailyGoalsCommand {

    public static final byte SUB_GOAL_DEFAULT = 0;
    public static final byte SUB_GOAL_SET = 0x10;

    public static final byte FIELD_STEPS = 0x0;
    public static final byte FIELD_CALORIES = 0x1;
    public static final byte FIELD_DISTANCE = 0x2;

    public static final byte ITEM_STEPS = 0x1;
    public static final byte ITEM_CALORIES = 0x2;
    public static final byte ITEM_DISTANCE = 0x3;
    public static final byte ITEM_TRAINING_TIME = 0x4;

    public static byte[] buildTodayGoals(CRPDailyGoalsInfo goalsInfo) {
        return buildGoalsCommand(goalsInfo, (byte) 0);
    }

    public static byte[] buildYesterdayGoals(CRPDailyGoalsInfo goalsInfo) {
        return buildGoalsCommand(goalsInfo, (byte) 1);
    }

    public static byte[] buildGoalsCommand(CRPDailyGoalsInfo goalsInfo, byte type) {
        byte[] payload = new byte[22];

        payload[0] = SUB_GOAL_DEFAULT;
        payload[1] = type;

        byte[] stepsBytes = ByteUtils.long2fourBytes(goalsInfo.getSteps());
        payload[2] = ITEM_STEPS;
        System.arraycopy(stepsBytes, 0, payload, 3, stepsBytes.length);

        byte[] caloriesBytes = ByteUtils.long2fourBytes(goalsInfo.getCalories());
        payload[7] = ITEM_CALORIES;
        System.arraycopy(caloriesBytes, 0, payload, 8, caloriesBytes.length);

        byte[] distanceBytes = ByteUtils.long2fourBytes(goalsInfo.getDistance());
        payload[12] = ITEM_DISTANCE;
        System.arraycopy(distanceBytes, 0, payload, 13, distanceBytes.length);

        byte[] trainingTimeBytes = ByteUtils.long2fourBytes(goalsInfo.getTrainingTime());
        payload[17] = ITEM_TRAINING_TIME;
        System.arraycopy(trainingTimeBytes, 0, payload, 18, trainingTimeBytes.length);

        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildTrainingDays(CRPTrainingDayInfo dayInfo) {
        byte[] payload = new byte[]{
                DailyGoalsCommand.SUB_GOAL_DEFAULT,
                2,
                (byte) (dayInfo.isEnable() ? 1 : 0),
                (byte) dayInfo.getTrainingDays()
        };
        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildGoalsQuery() {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }

    public static byte[] buildTrainingQuery() {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }

    public static byte[] buildGoalSlot(byte slot) {
        byte[] payload = new byte[]{SUB_GOAL_SET, slot};
        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildTrainingDaysQuery() {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }
}
