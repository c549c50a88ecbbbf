/*
 * Sends one fixed 7-byte delete frame that matches DelStress except for the byte at index 5, which
 * is 3 here and 2 there.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DelBlood extends SetTask {
    public DelBlood(BoolCallback boolCallback) {
        super(boolCallback);
    }

    @Override
    public byte[] sendBytes() {
        byte[] data = new byte[]{
                0x6F,
                0x5A,
                0x71,
                0x01,
                0x00,
                0x03,
                (byte) 0x8F,
        };
        return data;
    }
}
