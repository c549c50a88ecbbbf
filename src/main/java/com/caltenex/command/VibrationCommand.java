package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPVibrationStrength;

public class VibrationCommand {

    public static final byte VIBRATION_SET = 0x00;
    public static final byte VIBRATION_TEST = 0x01;

    public static byte[] getVibrationStrengthCmd(CRPVibrationStrength strength) {
        byte[] reqBytes = new byte[1 + 1];

        reqBytes[0] = VIBRATION_SET;
        reqBytes[1] = strength.getValue();

        return PacketBuilder.build((byte) 0xB8, reqBytes);
    }

    public static byte[] getVibrationTestCmd() {
        return PacketBuilder.build((byte) 0xB8, new byte[]{VIBRATION_TEST});
    }

}
