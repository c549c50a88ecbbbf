package com.caltenex.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class DeviceNameCommand {

    public static final byte deviceNameSubZero = (byte) 0;
    public static final byte deviceNameTypeZero = (byte) 0;
    public static final byte deviceNameTypeOne = (byte) 1;
    public static final byte deviceNameTypeTwo = (byte) 2;
    public static final byte deviceNameTypeThree = (byte) 3;

    public static byte[] queryDeviceName() {
        return PacketBuilder.buildPacket(-68, new byte[]{
                DeviceNameCommand.deviceNameSubZero,
                DeviceNameCommand.deviceNameTypeTwo
        });
    }

    public static byte[] setDeviceName(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return null;
        }
        byte[] deviceNameBytes = deviceName.getBytes(StandardCharsets.UTF_8);
        byte[] dataArr = new byte[2 + deviceNameBytes.length];
        dataArr[0] = DeviceNameCommand.deviceNameSubZero;
        dataArr[1] = DeviceNameCommand.deviceNameTypeThree;
        System.arraycopy(deviceNameBytes, 0, dataArr, 2, deviceNameBytes.length);

        return PacketBuilder.buildPacket(-68, dataArr);
    }

    public static byte[] queryDeviceNameState() {
        return PacketBuilder.buildPacket(-68, new byte[]{
                DeviceNameCommand.deviceNameSubZero,
                DeviceNameCommand.deviceNameTypeOne
        });
    }

    public static byte[] resetDeviceName() {
        return PacketBuilder.buildPacket(-68, new byte[]{
                DeviceNameCommand.deviceNameSubZero,
                DeviceNameCommand.deviceNameTypeZero
        });
    }

}
