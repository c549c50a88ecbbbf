package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPhoneTrainingInfo;
import com.caltenex.ble.util.ByteUtils;

public class TrainingCommand {

    public static final byte OP_26 = 0x1A;
    public static final byte OP_27 = 0x1B;

    public static final byte OP_0 = 0x0;
    public static final byte OP_1 = 0x01;
    public static final byte OP_2 = 0x02;
    public static final byte OP_3 = 0x03;
    public static final byte OP_4 = 0x04;
    public static final byte OP_5 = 0x05;
    public static final byte OP_6 = 0x06;
    public static final byte OP_7 = 0x07;
    public static final byte OP_8 = 0x08;
    public static final byte OP_9 = 0x09;
    public static final byte OP_10 = 0xA;
    public static final byte OP_13 = 0x0D;
    public static final byte OP_14A = 0x0E;
    public static final byte OP_15A = 0x0F;

    public static final byte OP_14B = 0x0E;
    public static final byte OP_15B = 0x0F;
    public static final byte OP_16 = 0x10;
    public static final byte OP_17 = 0x11;
    public static final byte OP_18 = 0x12;
    public static final byte OP_19 = 0x13;
    public static final byte OP_20 = 0x14;
    public static final byte OP_21 = 0x15;
    public static final byte OP_22 = 0x16;
    public static final byte OP_23 = 0x17;
    public static final byte OP_24 = 0x18;
    public static final byte OP_25 = 0x19;

    public static byte[] buildStopTraining() {
        byte[] payload = new byte[]{TrainingCommand.OP_15A};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildGoalTimeCommand(int trainingType, int goalTime) {
        byte[] goalTimeBytes = ByteUtils.int2twoBytesOfBig(goalTime);
        byte[] payload = new byte[]{TrainingCommand.OP_14A, (byte) trainingType, goalTimeBytes[0], goalTimeBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildResetTraining() {
        byte[] payload = new byte[]{0};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildQueryTraining() {
        return PacketBuilder.build((byte) 0x57, null);
    }

    public static byte[] buildSelectCommand(int value) {
        byte[] payload = new byte[]{OP_2, (byte) value};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildGoalDistanceCommand(int trainingType, int goalDistance) {
        byte[] goalDistanceBytes = ByteUtils.int2twoBytesOfBig(goalDistance);
        byte[] payload = new byte[]{TrainingCommand.OP_24, (byte) trainingType, goalDistanceBytes[0], goalDistanceBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildPauseTraining() {
        byte[] payload = new byte[]{OP_6};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildGoalPaceCommand(int trainingType, int goalPace) {
        byte[] goalPaceBytes = ByteUtils.int2twoBytesOfBig(goalPace);
        byte[] payload = new byte[]{TrainingCommand.OP_9, (byte) trainingType, goalPaceBytes[0], goalPaceBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildPhoneTrainingCommand(CRPPhoneTrainingInfo trainingInfo) {
        byte[] payload = new byte[11];
        payload[0] = TrainingCommand.OP_13;

        byte[] trainingTimeBytes = ByteUtils.long2fourBytes(trainingInfo.getTrainingTime());
        System.arraycopy(trainingTimeBytes, 0, payload, 1, trainingTimeBytes.length);

        byte[] distanceBytes = ByteUtils.int2twoBytes(trainingInfo.getDistance());
        System.arraycopy(distanceBytes, 0, payload, 5, distanceBytes.length);

        byte[] paceBytes = ByteUtils.int2twoBytes(trainingInfo.getPace());
        System.arraycopy(paceBytes, 0, payload, 7, paceBytes.length);

        byte[] speedBytes = ByteUtils.int2twoBytes(trainingInfo.getSpeed());
        System.arraycopy(speedBytes, 0, payload, 9, speedBytes.length);

        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildSetValueCommand(int type, int value) {
        byte[] valueBytes = ByteUtils.int2twoBytesOfBig(value);
        byte[] payload = new byte[]{TrainingCommand.OP_16, (byte) type, valueBytes[0], valueBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildLapCommand(int trainingType, int goalLap) {
        byte[] goalLapBytes = ByteUtils.int2twoBytesOfBig(goalLap);
        byte[] payload = new byte[]{TrainingCommand.OP_20, (byte) trainingType, goalLapBytes[0], goalLapBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildSplitCommand(int trainingType, int goalSplit) {
        byte[] goalSplitBytes = ByteUtils.int2twoBytesOfBig(goalSplit);
        byte[] payload = new byte[]{OP_4, (byte) trainingType, goalSplitBytes[0], goalSplitBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildCalorieGoalCommand(int trainingType, int goalCalorie) {
        byte[] goalCalorieBytes = ByteUtils.int2twoBytesOfBig(goalCalorie);
        byte[] payload = new byte[]{TrainingCommand.OP_22, (byte) trainingType, goalCalorieBytes[0], goalCalorieBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildHeartRateGoalCommand(int trainingType, int goalHeartRate) {
        byte[] goalHeartRateBytes = ByteUtils.int2twoBytesOfBig(goalHeartRate);
        byte[] payload = new byte[]{TrainingCommand.OP_7, (byte) trainingType, goalHeartRateBytes[0], goalHeartRateBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildSpeedGoalCommand(int trainingType, int goalSpeed) {
        byte[] goalSpeedBytes = ByteUtils.int2twoBytesOfBig(goalSpeed);
        byte[] payload = new byte[]{TrainingCommand.OP_26, (byte) trainingType, goalSpeedBytes[0], goalSpeedBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }

    public static byte[] buildStepGoalCommand(int trainingType, int goalStep) {
        byte[] goalStepBytes = ByteUtils.int2twoBytesOfBig(goalStep);
        byte[] payload = new byte[]{TrainingCommand.OP_18, (byte) trainingType, goalStepBytes[0], goalStepBytes[1]};
        return PacketBuilder.build((byte) -78, payload);
    }
}
