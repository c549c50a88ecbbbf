package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class HeartRateCommand {

    public static final byte heartRateCmd = (byte) 0x4;
    public static final byte heartRateSubSixteen = (byte) 0x10;

    public static final int heartRateLength = 6;

    /**
     * 设置心率测量周期
     */
    public static byte[] setHeartRateInterval(int interval) {
        byte[] data = new byte[7];
        data[0] = heartRateCmd;
        byte[] timeData = ByteUtils.long2fourBytes(interval);
        System.arraycopy(timeData, 0, data, 1, timeData.length);

        return PacketBuilder.buildPacket(119, data);
    }

    /**
     * 设置心率测量点
     */
    public static byte[] setHeartRateSamples(byte[] points) {
        int length = 1 + points.length;
        byte[] data = new byte[length];
        data[0] = heartRateCmd;
        System.arraycopy(points, 0, data, 1, points.length);

        return PacketBuilder.buildPacket(119, data);
    }

    /**
     * 查询当前心率
     */
    public static byte[] queryHeartRate() {
        return PacketBuilder.buildPacket(-80, new byte[]{
                heartRateSubSixteen
        });
    }

    /**
     * 设置心率记录
     */
    public static byte[] setHeartRateRecord(byte[] mac, boolean isEnable, int interval) {
        int length = 1 + heartRateLength + 1 + 4;
        byte[] data = new byte[length];
        data[0] = heartRateCmd;

        int macLength = mac.length >= heartRateLength ? heartRateLength : mac.length;
        System.arraycopy(mac, 0, data, 1, macLength);

        data[7] = (byte) (isEnable ? 1 : 0);

        byte[] intervalBytes = ByteUtils.long2fourBytes(interval);
        System.arraycopy(intervalBytes, 0, data, 8, intervalBytes.length);

        return PacketBuilder.buildPacket(119, data);
    }

    /**
     * 启用心率点标志
     */
    public static byte[] setHeartRateWithFlag(boolean isEnable, byte[] points) {
        int length = 1 + points.length + 1;
        byte[] data = new byte[length];
        data[0] = heartRateCmd;

        System.arraycopy(points, 0, data, 1, points.length);

        data[length - 1] = (byte) (isEnable ? 1 : 0);

        return PacketBuilder.buildPacket(119, data);
    }

    public static byte[] queryHeartRateSetting(boolean isQueryHeartRateSetting) {
        return PacketBuilder.buildPacket(-121, new byte[]{

        });
    }

}
