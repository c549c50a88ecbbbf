/*
 * Fetches a firmware version text and reshapes it before reporting it to a StringValueCallback.
 * parse builds the raw text from the business bytes after byte 0, and done() rewrites it into a
 * shorter version string before delivering it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetFirmwareVersionForTA extends GetTask {

    private String value;

    public GetFirmwareVersionForTA(StringValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x03, 0x70, 0x01, 0x00, 0x07, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] businessValueBytes = getBusinessBytes();
            StringBuilder stringBuilder = new StringBuilder();
            // Byte 0 is skipped, and each remaining byte becomes one char by a direct cast.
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
        StringValueCallback callback = (StringValueCallback) getCallback();
        if (value != null) {
            value = "V" + value.replaceAll(".*V(\\d+\\.\\d+\\.\\d+).*B(\\d+).*", "$1") + "." + value.replaceAll(".*V(\\d+\\.\\d+\\.\\d+).*B(\\d+).*", "$2");
        }
        callback.onSuccess(value);
        super.done();
    }

}
