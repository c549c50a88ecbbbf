// Stand-in for the Nadal/YC watch SDK's parsed TLV packet (vendor SDK, not served): its flag, body length, body and body as a number.
package com.yc.nadalsdk.bean;

public class DevicePacketDataInfo {
    private final int flag;
    private final int length;
    private final byte[] packetData;
    private final int packetValue;

    public DevicePacketDataInfo(int flag, int length, byte[] packetData, int packetValue) {
        this.flag = flag;
        this.length = length;
        this.packetData = packetData;
        this.packetValue = packetValue;
    }

    public int getFlag() {
        return flag;
    }

    public int getLength() {
        return length;
    }

    public byte[] getPacketData() {
        return packetData;
    }

    public int getPacketValue() {
        return packetValue;
    }
}
