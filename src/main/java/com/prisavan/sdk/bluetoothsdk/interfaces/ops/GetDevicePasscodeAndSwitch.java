/*
 * Reads a switch flag and a passcode from one device reply and reports both to a PasscodeCallback.
 * parse decodes the business bytes once the base task reports DONE, and done() then passes on and
 * value to onSuccess.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PasscodeCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetDevicePasscodeAndSwitch extends GetTask {

    private String value;
    private boolean on;

    public GetDevicePasscodeAndSwitch(PasscodeCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x03, 0x70, 0x01, 0x00, 0x12, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] businessValueBytes = getBusinessBytes();
            // Two bytes or fewer hold no passcode characters, so the result falls back to off with
            // an empty passcode.
            if (businessValueBytes.length <= 2) {
                this.value = "";
                this.on = false;
                return state;
            }
            // Byte 1 is the switch, and only a positive signed value counts as on, so bytes 0x80
            // to 0xFF read as off.
            this.on = businessValueBytes[1] > 0;
            StringBuilder stringBuilder = new StringBuilder();
            // Passcode characters start at byte 2, and each byte is cast directly to a char.
            for (int i = 2; i < businessValueBytes.length; i++) {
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
        ((PasscodeCallback) getCallback()).onSuccess(on, value);
        super.done();
    }

}
