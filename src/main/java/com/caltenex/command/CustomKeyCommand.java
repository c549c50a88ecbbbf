package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPCustomKeyInfo;
import com.caltenex.ble.conn.type.CRPCustomKeyType;
import com.caltenex.ble.util.ByteUtils;

public class CustomKeyCommand {

    public static final byte OP_KEY_ON = 0x1B;
    public static final byte OP_KEY_QUERY = 0x1C;
    public static final byte OP_KEY_OFF = 0x1D;

    public static final byte TYPE_CUSTOM_KEY = 0x0C;

    public static byte[] buildCustomKeyCommand(CRPCustomKeyInfo keyInfo) {
        byte[] payload = new byte[6];
        payload[0] = TYPE_CUSTOM_KEY;
        payload[1] = keyInfo.getKeyType().getValue();
        payload[2] = (byte) keyInfo.getState();
        int goalValue = keyInfo.getGoalValue();
        if (keyInfo.getKeyType() == CRPCustomKeyType.KEY_STOPWATCH) {
            int goalSeconds = goalValue % 60;
            int goalMinutes = goalValue / 60 % 60;
            payload[3] = (byte) keyInfo.getGoalType();
            payload[4] = (byte) goalMinutes;
            payload[5] = (byte) goalSeconds;
        } else {
            payload[3] = (byte) keyInfo.getGoalType();
            byte[] goalValueBytes = ByteUtils.int2twoBytes(goalValue);
            payload[4] = goalValueBytes[0];
            payload[5] = goalValueBytes[1];
        }
        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildKeyOnCommand() {
        return PacketBuilder.build((byte) -71, new byte[]{OP_KEY_ON});
    }

    public static byte[] buildKeyQueryCommand() {
        return PacketBuilder.build((byte) -71, new byte[]{OP_KEY_QUERY});
    }

    public static byte[] buildKeyOffCommand() {
        return PacketBuilder.build((byte) -71, new byte[]{OP_KEY_OFF});
    }
}
