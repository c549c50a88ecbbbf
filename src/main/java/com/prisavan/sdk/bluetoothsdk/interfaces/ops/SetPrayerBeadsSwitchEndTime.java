/*
 * Builds a frame that changes only the prayer beads end time. The hour and minute become one
 * two-byte ValueUnit with first argument 5, as in SetPrayerBeadsSwitch, and sendBytes wraps it in
 * the same header, two-byte length and trailing 0x8F.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

/**
 * 设置念珠开关结束时间
 *
 */
public class SetPrayerBeadsSwitchEndTime extends SetTask {

    private final int endHour;

    private final int endMinute;

    public SetPrayerBeadsSwitchEndTime(BoolCallback callback, int endHour, int endMinute) {
        super(callback);
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    public byte[] sendBytes() {
        // Each value is cast to byte, so only its low 8 bits reach the device; 23:59 is sent as
        // 0x17 0x3B.
        byte[] endBytes = new byte[]{(byte) this.endHour, (byte) this.endMinute};
        ValueUnit endVu = new ValueUnit(5, 2, endBytes);
        ArrayList<ValueUnit> list = new ArrayList<>();
        list.add(endVu);
        byte[] dataBytes = ValueUnit.dataFrom(list);
        int dataLength = dataBytes.length;
        // The length field counts only the payload, not the header or the trailer.
        byte[] lenBytes = BytesUtils.intToBytes(dataLength, 2);
        byte[] bytes = new byte[6 + dataLength];
        bytes[0] = 0x6F;
        bytes[1] = (byte) 0xE7;
        bytes[2] = 0x71;
        bytes[3] = lenBytes[0];
        bytes[4] = lenBytes[1];
        System.arraycopy(dataBytes, 0, bytes, 5, dataBytes.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        return bytes;
    }
}
