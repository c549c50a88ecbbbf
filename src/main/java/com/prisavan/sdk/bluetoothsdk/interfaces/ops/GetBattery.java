/*
 * Reads the battery level at urgent priority and returns it through an IntValueCallback. parse()
 * takes the first business byte once the base parse reports DONE, and done() delivers it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetBattery extends GetTask {
    private int value;

    public GetBattery(IntValueCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0x08, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x8F};
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            byte[] bu = getBusinessBytes();
            // A missing or empty payload leaves value at 0 but still reports DONE, so the callback
            // receives 0.
            if (bu == null || bu.length == 0) {
                return DataParseState.DONE;
            }
            // Assigned as a signed byte, so 0x00..0x7F give 0..127 and higher bytes come out
            // negative.
            value = bu[0];
        }
        return parseRet;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        IntValueCallback vc = (IntValueCallback) getCallback();
        vc.onSuccess(value);
        super.done();
    }
}
