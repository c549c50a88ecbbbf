/*
 * Fetches a passcode from the device as text and hands it to a StringValueCallback; parse fills
 * value once the base task reports DONE, and done() delivers it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetDevicePasscode extends GetTask {
    /**
     * Null until a completed parse sets it, and passed unchanged to onSuccess.
     */
    private String value;

    public GetDevicePasscode(StringValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x03, 0x70, 0x01, 0x00, 0x10, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] businessValueBytes = getBusinessBytes();
            // A reply holding only the leading byte carries no passcode, so an empty string is
            // reported rather than null.
            if (businessValueBytes.length <= 1) {
                this.value = "";
                return state;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Byte 0 is skipped, and each remaining byte is cast straight to a char with no
            // charset decoding.
            for (int i = 1; i < businessValueBytes.length; i++) {
                byte b = businessValueBytes[i];
                char c = (char) b;
                stringBuilder.append(c);
            }
            this.value = stringBuilder.toString();
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((StringValueCallback) getCallback()).onSuccess(value);
        super.done();
    }

}
