package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class FeatureCommand {

    public static byte[] queryFeatureSupport(boolean isQueryFeatureSupport) {
        return PacketBuilder.buildPacket(24, new byte[]{

        });
    }

    public static byte[] queryFeatureList() {
        return PacketBuilder.buildPacket(40, null);
    }

    public static boolean isFeatureEnabled(byte[] featureListSupport) {
        if (ByteUtils.isEmpty(featureListSupport)) {
            return false;
        }
        return featureListSupport[0] == 1;
    }

}
