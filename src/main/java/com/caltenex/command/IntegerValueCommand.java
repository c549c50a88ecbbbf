package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class IntegerValueCommand {

    public static byte[] setBigEndianValue(int value) {
        byte[] valueBytes = ByteUtils.long2fourBytesOfBig(value);
        return PacketBuilder.buildPacket(22, valueBytes);
    }

    public static byte[] queryValue() {
        return PacketBuilder.buildPacket(38, null);
    }

    public static int parseIntValue(byte[] valueBytes) {
        if (ByteUtils.isEmpty(valueBytes)) {
            return 0;
        }

        int intValue = 0;
        int length = valueBytes.length;
        if (length < 2) {
            return intValue;
        } else if (length == 2) {
            intValue = (valueBytes[0] & 0xff)
                    | ((valueBytes[0 + 1] << 8) & 0xff00);
            return intValue;
        } else if (length <= 4) {
            if ((length == 3) || (0x00 == valueBytes[2]) || (0x00 == valueBytes[3])) {
                intValue = (valueBytes[0] & 0xff)
                        | ((valueBytes[0 + 1] << 8) & 0xff00)
                        | ((valueBytes[0 + 2] << 24) >>> 8);
                return intValue;
            }
        }

        intValue = (valueBytes[0 + 3] & 0xff)
                | ((valueBytes[0 + 2] << 8) & 0xff00)
                | ((valueBytes[0 + 1] << 24) >>> 8);
        return intValue;
    }

}
