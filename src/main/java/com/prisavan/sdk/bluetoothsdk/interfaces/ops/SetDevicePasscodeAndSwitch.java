/*
 * Builds a frame that switches the passcode feature on or off and carries the passcode in the same
 * message, under type byte 0x12.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

public class SetDevicePasscodeAndSwitch extends SetTask {
    private boolean on;
    private String passcode;
    public SetDevicePasscodeAndSwitch(BoolCallback callback,boolean on,String passcode) {
        super(callback);
        this.on=on;
        this.passcode=passcode;
    }

    @Override
    public byte[] sendBytes() {
        // A null passcode throws NullPointerException here, even when switching off.
        byte[] _data = passcode.getBytes(StandardCharsets.UTF_8);

        // The +2 counts the 0x12 type byte and the switch byte, so "1234" gives a length of 6 and
        // a 12-byte frame.
        byte[] _len=BytesUtils.intToBytes(_data.length+2,2);

        byte[] data = new byte[6 + 1 + _data.length + 1];
        data[0] = 0x6f;
        data[1] = 0x03;
        data[2] = 0x71;
        data[3] = _len[0];
        data[4] = _len[1];
        data[5] = 0x12;
        // The switch byte sits at index 6, so the passcode bytes start at index 7.
        data[6] = (byte) (on ? 0x01:0x00);
        System.arraycopy(_data, 0, data, 7, _data.length);
        data[data.length-1] = (byte) 0x8f;
        return data;
    }
}
