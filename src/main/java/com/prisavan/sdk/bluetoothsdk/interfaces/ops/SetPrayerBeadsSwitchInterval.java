/*
 * Builds a frame that changes only the prayer beads interval. The interval is sent as a one-byte
 * ValueUnit with first argument 3, inside the same header, two-byte length and 0x8F trailer that
 * SetPrayerBeadsSwitch uses.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

/**
 * 设置念珠开关间隔
 *
 */
public class SetPrayerBeadsSwitchInterval extends SetTask {

    private final long interval;

    public SetPrayerBeadsSwitchInterval(BoolCallback callback, long interval) {
        super(callback);
        this.interval = interval;
    }

    @Override
    public byte[] sendBytes() {
        // The long is divided by 1000 and then by 60 with integer division, so 90000 becomes 1 and
        // anything below 60000 becomes 0.
        ValueUnit stateVu = new ValueUnit(3, 1, (int) (this.interval / 1000 / 60));
        ArrayList<ValueUnit> list = new ArrayList<>();
        list.add(stateVu);
        byte[] dataBytes = ValueUnit.dataFrom(list);
        int dataLength = dataBytes.length;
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
