/*
 * Sends a fixed seven-byte request and reports the reply as text to a StringValueCallback. parse
 * builds value once the base parser returns DONE, and done passes it on before calling the base
 * done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetUID extends GetTask {

    public GetUID(StringValueCallback callback) {
        super(callback);
    }

    private String value;

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, -109, 112, 1, 0, 0, -113};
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

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            StringBuilder sb = new StringBuilder();
            byte[] bytes = getBusinessBytes();
            for (int i = 0; i < bytes.length; i++) {
                sb.append((char) bytes[i]);
            }
            value = sb.toString();
        }
        return state;

    }
}
