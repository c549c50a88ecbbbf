/*
 * Sends the interval in a fixed nine-byte packet. It uses only the first byte returned by
 * intToBytes(interval, 1), placed after the fixed byte 13 and the byte 1.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class SetPlateauCare extends SetTask {
    private final int interval;

    public SetPlateauCare(BoolCallback boolCallback, int interval) {
        super(boolCallback);
        this.interval = interval;
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 99, 113, 3, 0, 13, 1, BytesUtils.intToBytes(this.interval, 1)[0], -113};
    }
}
