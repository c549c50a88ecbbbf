/*
 * Builds a frame that only switches the prayer beads setting on or off. The state goes in a
 * one-byte ValueUnit with first argument 2, inside the same header, two-byte length and 0x8F
 * trailer that SetPrayerBeadsSwitch uses.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

/**
 * 设置念珠开关状态
 *
 */
public class SetPrayerBeadsSwitchState extends SetTask {

    private final boolean on;

    public SetPrayerBeadsSwitchState(BoolCallback callback, boolean on) {
        super(callback);
        this.on = on;
    }

    @Override
    public byte[] sendBytes() {
        // True is sent as 1 and false as 0.
        int state = this.on ? 1 : 0;
        ValueUnit stateVu = new ValueUnit(2, 1, state);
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
        // The payload is copied in after the length bytes at index 5, which leaves the last index
        // free for the trailer.
        System.arraycopy(dataBytes, 0, bytes, 5, dataBytes.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        return bytes;
    }
}
