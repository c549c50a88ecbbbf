/*
 * Sends a single-byte compass style to the device in a fixed 9-byte frame with command byte 0xE7.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetWorhipCompassStyle extends SetTask {
    private final int style;

    public SetWorhipCompassStyle(BoolCallback boolCallback, int style) {
        super(boolCallback);
        this.style = style;
    }

    @Override
    public byte[] sendBytes() {
        // The 0x03 length covers the 0x09, 0x01 and style bytes.
        return new byte[]{0x6F, (byte) 0xE7, 0x71, 0x03, 0x00, 0x09, 0x01, (byte) style, (byte) 0x8F};
    }
}
