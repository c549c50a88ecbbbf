package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class DrinkWaterCommand {
    public static final byte drinkIntakeId = (byte) 0x04;
    public static final byte drinkSubtypeZero = (byte) 0x00;
    public static final byte drinkSubtypeOne = (byte) 0x01;

    public static final byte drinkModeZero = (byte) 0x00;


    public static final byte drinkStateZero = (byte) 0x00;
    public static final byte drinkStateOne = (byte) 0x01;

    //drinkType
    public static final byte drinkTypeOne = (byte) 0x01;

    //drink source
    public static final byte drinkSourceZero = (byte) 0x00;
    public static final byte drinkSourceOne = (byte) 0x01;
    public static final byte drinkSourceTwo = (byte) 0x02;

    public static final byte drinkTargetZero = (byte) 0x00;
    public static final byte drinkTargetOne = (byte) 0x01;
    public static final byte drinkTargetThree = (byte) 0x03;
    public static final byte drinkAckZero = (byte) 0x00;
    public static final byte drinkAckOne = (byte) 0x01;
    public static final byte drinkAckFour = (byte) 0x04;
    public static final byte drinkQueryZero = (byte) 0x00;
    public static final byte drinkQueryOne = (byte) 0x01;
    public static final byte drinkQueryFive = (byte) 0x05;
    public static final byte drinkResetZero = (byte) 0x00;
    public static final byte drinkResetOne = (byte) 0x01;

    public static final byte drinkEnableOne = (byte) 0x01;
    public static final byte drinkDisableZero = (byte) 0x00;

    public static final byte drinkSettingId = (byte) 0x06;
    public static final byte drinkPeriodId = (byte) 0x01;
    public static final int drinkMaxCups = 32;

    /**
     * [01] [enable(1:开启 0:关闭)] [start hour] [start min] [period cnt] [period] [current cups]
     */
    public static byte[] buildPeriodCommand(CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        byte[] data = new byte[7];
        data[0] = drinkPeriodId;
        data[1] = drinkWaterPeriodInfo.isEnable() ? (byte) 0x01 : (byte) 0x00;
        data[2] = (byte) drinkWaterPeriodInfo.getStartHour();
        data[3] = (byte) drinkWaterPeriodInfo.getStartMinute();
        data[4] = (byte) drinkWaterPeriodInfo.getCount();
        data[5] = (byte) drinkWaterPeriodInfo.getPeriod();
        data[6] = (byte) drinkWaterPeriodInfo.getCurrentCups();
        return PacketBuilder.buildPacket((byte) 0x77, data);
    }

    public static byte[] buildClearCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * [04] [01(饮水量目标)] [00] [value low] [value high]
     */
    public static byte[] buildGoalCommand(int goal) {
        byte[] data = new byte[5];
        data[0] = drinkIntakeId;
        data[1] = drinkSubtypeOne;
        data[2] = drinkModeZero;

        byte[] intakeGoal = ByteUtils.int2twoBytes(goal);
        System.arraycopy(intakeGoal, 0, data, 3, intakeGoal.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    public static byte[] buildQueryCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0x87, data);
    }

    /**
     * [04] [06] [00] [enable] [start hour] [start min] [period cnt] [period]
     */
    public static byte[] buildNewPeriodCommand(CRPNewDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        byte[] data = new byte[8];
        data[0] = drinkIntakeId;
        data[1] = drinkSettingId;
        data[2] = drinkSubtypeZero;
        data[3] = drinkWaterPeriodInfo.isEnable() ? drinkEnableOne : drinkDisableZero;
        data[4] = (byte) drinkWaterPeriodInfo.getStartHour();
        data[5] = (byte) drinkWaterPeriodInfo.getStartMinutes();
        data[6] = (byte) drinkWaterPeriodInfo.getCount();
        data[7] = (byte) drinkWaterPeriodInfo.getPeriod();
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 更新饮水
     * [04] [03] [00]
     *      [type] [id] [hour] [minute] [volume_l] [volume_h]
     */
    public static byte[] buildUpdateIntakeCommand(CRPWaterIntakeInfo intake) {
        byte[] data = new byte[9];
        data[0] = drinkIntakeId;
        data[1] = drinkTargetThree;
        data[2] = drinkSubtypeZero;
        data[3] = intake.getType().getValue();
        data[4] = (byte) intake.getId();
        data[5] = (byte) intake.getHour();
        data[6] = (byte) intake.getMinutes();
        byte[] intakeValue = ByteUtils.int2twoBytes(intake.getWaterIntake());
        System.arraycopy(intakeValue, 0, data, 7, intakeValue.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 饮水总量
     * [04] [00] [00] [total low] [total high]
     */
    public static byte[] buildDailyTotalCommand(int total) {
        byte[] data = new byte[5];
        data[0] = drinkIntakeId;
        data[1] = drinkSubtypeZero;
        data[2] = drinkSubtypeZero;

        byte[] totalBytes = ByteUtils.int2twoBytes(total);
        System.arraycopy(totalBytes, 0, data, 3, totalBytes.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * [04] [02] [00]
     *      [id] [hour] [minute] [cup(cc) volume_low] [cup(cc) volume_high]
     */
    public static byte[] buildAddIntakeCommand(CRPWaterIntakeInfo intake) {
        byte[] data = new byte[8];
        data[0] = drinkIntakeId;
        data[1] = drinkSourceTwo;
        data[2] = drinkSubtypeZero;
        data[3] = (byte) intake.getId();
        data[4] = (byte) intake.getHour();
        data[5] = (byte) intake.getMinutes();
        byte[] intakeVolume = ByteUtils.int2twoBytes(intake.getWaterIntake());
        System.arraycopy(intakeVolume, 0, data, 6, intakeVolume.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * [04] [04] [00]
     *      [type] [index]
     */
    public static byte[] buildIntakeTypeCommand(CRPWaterIntakeInfo.WaterIntakeType type, int index) {
        byte[] data = new byte[5];
        data[0] = drinkIntakeId;
        data[1] = drinkAckFour;
        data[2] = drinkSubtypeZero;
        data[3] = type.getValue();
        data[4] = (byte) index;
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * [04] [05] [01]
     *      [item_count] [id] [hour] [minute] [cup(cc)_low] [cup(cc)_high] ...
     */
    public static byte[] buildIntakeListCommand(List<CRPWaterIntakeInfo> intakes) {
        ArrayList<CRPWaterIntakeInfo> crpWaterIntakes = new ArrayList<>();
        int intakeCount = 0;
        if (intakes != null && !intakes.isEmpty()) {
            for (CRPWaterIntakeInfo intake : intakes) {
                if (intake.getType() == CRPWaterIntakeInfo.WaterIntakeType.PHONE && crpWaterIntakes.size() < drinkMaxCups) {
                    crpWaterIntakes.add(intake);
                }
            }
            intakeCount = crpWaterIntakes.size();
        }

        byte[] data = new byte[4 + intakeCount * 5];
        data[0] = drinkIntakeId;
        data[1] = drinkQueryFive;
        data[2] = drinkTypeOne;
        data[3] = (byte) intakeCount;

        if (intakeCount > 0) {
            for (int i = 0; i < crpWaterIntakes.size(); i++) {
                CRPWaterIntakeInfo intake = crpWaterIntakes.get(i);
                data[4 + i * 5] = (byte) intake.getId();
                data[5 + i * 5] = (byte) intake.getHour();
                data[6 + i * 5] = (byte) intake.getMinutes();
                byte[] intakeValue = ByteUtils.int2twoBytes(intake.getWaterIntake());
                System.arraycopy(intakeValue, 0, data, 7 + i * 5, intakeValue.length);
            }
        }

        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    public static byte[] buildSyncCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    public static byte[] buildDisableCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    public static byte[] buildEnableCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

}
