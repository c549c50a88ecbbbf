package com.caltenex.command;

import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;

public class GpsCommand {

    public static final byte TYPE_QUERY = 0x00;
    public static final byte TYPE_DETAIL = 0x01;
    public static final byte TYPE_STATUS = 0x02;
    public static final byte TYPE_COUNT = 0x03;
    public static final byte TYPE_LOCATION = 0x04;
    public static final byte TYPE_TRACK = 0x06;
    public static final byte TYPE_RESET = (byte) 0x08;

    public static byte[] queryGpsStatus() {
        return PacketBuilder.build((byte) 0xB3, new byte[]{});
    }

    /**
     * 获取轨迹详情
     */
    public static byte[] getGpsDetailCmd(int time, int index) {
        BleLog.d("formatGetGpsDetailCmd time: " + time + ",index:" + index);
        byte[] reqBytes = new byte[7];
        reqBytes[0] = TYPE_DETAIL;
        // 第 1~4 字节为轨迹时间
        byte[] timeBytes = ByteUtils.long2fourBytes(time);
        System.arraycopy(timeBytes, 0, reqBytes, 1, timeBytes.length);
        // 第 5 字节及其之后是索引
        byte[] indexBytes = ByteUtils.int2twoBytes(index);
        System.arraycopy(indexBytes, 0, reqBytes, 5, indexBytes.length);
        return PacketBuilder.build((byte) 0xB3, reqBytes);
    }

    public static byte[] getGpsLocationCmd(double lat, double log) {
        byte[] reqBytes = new byte[9];
        reqBytes[0] = TYPE_LOCATION;

        byte[] latBytes = ByteUtils.long2fourBytesSigned((long) (lat * 1000000));
        System.arraycopy(latBytes, 0, reqBytes, 1, latBytes.length);

        byte[] logBytes = ByteUtils.long2fourBytesSigned((long) (log * 1000000));
        System.arraycopy(logBytes, 0, reqBytes, 1 + latBytes.length, logBytes.length);

        return PacketBuilder.build((byte) 0xB3, reqBytes);
    }

    public static byte[] queryGpsTrack() {
        return PacketBuilder.build((byte) 0xB3, new byte[]{});
    }

}
