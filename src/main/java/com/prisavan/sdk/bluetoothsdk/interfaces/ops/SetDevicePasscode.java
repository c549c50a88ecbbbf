/*
 * Builds a variable-length frame that sets the device passcode, with the UTF-8 passcode placed
 * after a 0x10 type byte and wrapped in the header, the length and the trailing 0x8f.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

/**
 *设置设备配置调配
 */
public class SetDevicePasscode extends SetTask {
    private String passcode;
    public SetDevicePasscode(BoolCallback callback,String passcode) {
        super(callback);
        this.passcode=passcode;
    }

    @Override
    public byte[] sendBytes() {
        // A null passcode throws NullPointerException here.
        byte[] _data = passcode.getBytes(StandardCharsets.UTF_8);

        // The +1 counts the 0x10 type byte, so "1234" gives a length of 5 and an 11-byte frame,
        // and an empty passcode gives a length of 1 and a 7-byte frame.
        byte[] _len=BytesUtils.intToBytes(_data.length+1,2);

        byte[] data = new byte[6 + _data.length + 1];
        data[0] = 0x6f;
        data[1] = 0x03;
        data[2] = 0x71;
        data[3] = _len[0];
        data[4] = _len[1];
        data[5] = 0x10;
        System.arraycopy(_data, 0, data, 6, _data.length);
        data[data.length-1] = (byte) 0x8f;
        return data;
    }
}
