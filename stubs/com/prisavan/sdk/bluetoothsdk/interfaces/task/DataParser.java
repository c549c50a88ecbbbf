// Stand-in for the PrisaVan watch SDK's notification frame reader (vendor SDK, not served): a
// frame is 0x6F, command, type, body length (2 bytes, low first), body, 0x8F.
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class DataParser {
    private byte cmd;
    private int type;
    private byte[] data;

    public void parse(byte[] frame) {
        data = null;
        if (frame == null || frame.length < 6 || frame[0] != (byte) 0x6F) {
            return;
        }
        cmd = frame[1];
        type = frame[2] & 0xFF;
        int length = Math.min(BytesUtils.bytesToInt(frame, 3, 5), frame.length - 6);
        data = BytesUtils.copy(frame, 5, length);
    }

    public byte[] getData() {
        return data;
    }

    public byte getCmd() {
        return cmd;
    }

    public int getType() {
        return type;
    }
}
