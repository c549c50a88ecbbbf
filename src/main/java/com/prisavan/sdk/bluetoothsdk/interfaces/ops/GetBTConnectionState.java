/*
 * Queries whether the device reports a Bluetooth connection and returns the answer through a
 * BoolValueCallback; the task runs at urgent priority. The reply is read after the base parse
 * reports DONE, and done() delivers the flag.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetBTConnectionState extends GetTask {

    private boolean connected;

    public GetBTConnectionState(BoolValueCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0x19, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x02, (byte) 0x8F};
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            byte[] bu = getBusinessBytes();
            // Replies shorter than three bytes count as not connected. Otherwise the third byte
            // decides, and because Java bytes are signed, values 0x80..0xFF read as negative and
            // also give false.
            if (bu == null || bu.length < 3) {
                this.connected = false;
            } else {
                this.connected = bu[2] > 0;
            }
        }
        return parseRet;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        BoolValueCallback bvc = (BoolValueCallback) getCallback();
        bvc.onSuccess(connected);
        super.done();
    }
}
