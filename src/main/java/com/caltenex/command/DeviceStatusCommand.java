package com.caltenex.command;

public class DeviceStatusCommand {

    public static byte[] queryDeviceState(boolean isQueryState) {
        return PacketBuilder.buildPacket(-108, new byte[]{

        });
    }

    public static byte[] queryDeviceInfo() {
        return PacketBuilder.buildPacket(-92, null);
    }

}
