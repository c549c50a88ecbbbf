/*
 * Sends a fixed 7-byte delete frame that shares its header and length bytes with DelBlood and
 * differs only in op byte 2 at index 5.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DelStress extends SetTask {
    public DelStress(BoolCallback boolCallback) {
        super(boolCallback);
    }

    @Override
    public byte[] sendBytes() {
        byte[] data = new byte[]{0x6F, 0x5A, 0x71, 0x01, 0x00, 0x02, (byte) 0x8F};
        return data;
    }
}
