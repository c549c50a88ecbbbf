/*
 * Builds the frame that removes a watch face by name, with the name sent as UTF-8 bytes behind a
 * zero byte and a one-byte length.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

public class DeleteWatchfaceByName extends SetTask {

    private String name;

    public DeleteWatchfaceByName(BoolCallback boolCallback, String name) {
        super(boolCallback);
        this.name = name;
    }

    @Override
    public byte[] sendBytes() {
        // A null name is replaced in the field itself, so it sends a body of just the two leading
        // bytes.
        if (name == null) {
            name = "";
        }
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[bytes.length + 2];
        body[0] = 0;
        body[1] = (byte) bytes.length;
        System.arraycopy(bytes, 0, body, 2, bytes.length);

        // For the name "abc" the body is 5 bytes, the length field holds 6 (op byte plus body) and
        // the frame is 12 bytes.
        int length = body.length + 7;
        byte[] lengthBytes = BytesUtils.intToBytes(body.length + 1, 2);
        byte[] data = new byte[length];
        data[0] = 0x6F;
        data[1] = 0x11;
        data[2] = 0x71;
        data[3] = lengthBytes[0];
        data[4] = lengthBytes[1];
        data[5] = (byte) 1;
        System.arraycopy(body, 0, data, 6, body.length);
        data[data.length - 1] = (byte) 0x8F;
        return data;
    }
}
