package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class ConfigCommand {

    public static byte[] queryConfig(boolean isQueryConfig) {
        return PacketBuilder.buildPacket(29, new byte[]{

        });
    }

    public static byte[] queryConfigList() {
        return PacketBuilder.buildPacket(45, null);
    }

    public static boolean isConfigEnabled(byte[] configListSupport) {
        if (ByteUtils.isEmpty(configListSupport)) {
            return false;
        }
        return configListSupport[0] == 1;
    }

}
