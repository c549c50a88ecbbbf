/*
 * Decodes water-intake replies: reminder periods in two layouts, a total and a target amount, one
 * intake record in two layouts, and a list of records. Every parser except parseDrinkWaterPeriod
 * checks byte 2 as a marker, 1 for single values and records and 0 for the list. A mismatch
 * returns null, or -1 for the int results.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterIntakeParser {

    public static final int DRINK_WATER_MIN_LENGTH = 6;

    public static CRPDrinkWaterPeriodInfo parseDrinkWaterPeriod(byte[] packet) {
        if (packet.length < DRINK_WATER_MIN_LENGTH) {
            return null;
        }

        // Only exactly 1 counts as open. The end has an hour but no minute byte.
        boolean isOpen = packet[1] == 0x01;
        byte startHour = packet[2];
        byte startMinute = packet[3];

        byte endHour = packet[4];

        // The mask gives 0 to 255, so a byte above 0x7F is not negative.
        int period = packet[5] & 0xFF;

        return new CRPDrinkWaterPeriodInfo(isOpen, startHour, startMinute, endHour, period);
    }

    public static CRPNewDrinkWaterPeriodInfo parseNewDrinkWaterPeriod(byte[] packet) {
        if (packet.length < 8 || packet[2] != 0x01) {
            return null;
        }

        // Same fields as parseDrinkWaterPeriod, shifted two bytes later after the marker.
        boolean isOpen = packet[3] == 0x01;

        byte startHour = packet[4];
        byte startMinute = packet[5];

        byte endHour = packet[6];
        int period = ByteUtils.byte2int(packet[7]);
        CRPNewDrinkWaterPeriodInfo drinkWaterPeriodInfo = new CRPNewDrinkWaterPeriodInfo(isOpen, startHour, startMinute, endHour, period);

        return drinkWaterPeriodInfo;
    }

    public static int parseWaterIntakeTotal(byte[] packet) {
        if (packet.length < 5 || packet[2] != 0x01) {
            // -1 marks a short packet or a wrong marker.
            return -1;
        }

        // The amount comes from bytes 3 and 4, passed with the higher index first, as in every
        // two-byte amount in this class.
        return ByteUtils.twoBytes2int(packet[4], packet[3]);
    }

    public static CRPWaterIntakeInfo parseWatchWaterIntake(byte[] packet) {
        if (packet.length < 9 || packet[2] != 0x01) {
            return null;
        }

        CRPWaterIntakeInfo drinkWater = new CRPWaterIntakeInfo();
        // Here the type comes from byte 3, so the id, time and amount sit one byte later than in
        // parseSingleWaterIntake.
        CRPWaterIntakeInfo.WaterIntakeType type = CRPWaterIntakeInfo.WaterIntakeType.getInstance(packet[3]);
        drinkWater.setType(type);
        drinkWater.setId(packet[4]);
        drinkWater.setHour(packet[5]);
        drinkWater.setMinutes(packet[6]);
        int waterIntake = ByteUtils.twoBytes2int(packet[8], packet[7]);
        drinkWater.setWaterIntake(waterIntake);
        return drinkWater;
    }

    public static int parseWaterIntakeTarget(byte[] packet) {
        if (packet.length < 5 || packet[2] != 0x01) {
            return -1;
        }

        return ByteUtils.twoBytes2int(packet[4], packet[3]);
    }

    public static List<CRPWaterIntakeInfo> parseWaterIntakeList(byte[] packet) {
        if (packet.length < 4 || packet[2] != 0x00) {
            return null;
        }

        List<CRPWaterIntakeInfo> list = new ArrayList<>();
        // Records are five bytes from offset 4, and byte 3 is not read. The test i + 4 < length
        // takes only whole records; e.g. 16 bytes give records at 4 and 9, and the last two bytes
        // are ignored.
        for (int i = 4; i + 4 < packet.length; i += 5) {
            CRPWaterIntakeInfo drinkWater = new CRPWaterIntakeInfo();
            drinkWater.setType(CRPWaterIntakeInfo.WaterIntakeType.WATCH);
            drinkWater.setId(packet[i]);
            drinkWater.setHour(packet[i + 1]);
            drinkWater.setMinutes(packet[i + 2]);
            int waterIntake = ByteUtils.twoBytes2int(packet[i + 4], packet[i + 3]);
            drinkWater.setWaterIntake(waterIntake);
            list.add(drinkWater);
        }

        return list;
    }

    public static CRPWaterIntakeInfo parseSingleWaterIntake(byte[] packet) {
        if (packet.length < 8 || packet[2] != 0x01) {
            return null;
        }

        CRPWaterIntakeInfo drinkWater = new CRPWaterIntakeInfo();
        // Type is fixed to WATCH, with fields starting at byte 3.
        drinkWater.setType(CRPWaterIntakeInfo.WaterIntakeType.WATCH);
        drinkWater.setId(packet[3]);
        drinkWater.setHour(packet[4]);
        drinkWater.setMinutes(packet[5]);
        int waterIntake = ByteUtils.twoBytes2int(packet[7], packet[6]);
        drinkWater.setWaterIntake(waterIntake);
        return drinkWater;
    }
}
