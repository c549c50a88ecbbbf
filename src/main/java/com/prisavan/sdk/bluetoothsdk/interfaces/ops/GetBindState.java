/*
 * Queries the device's bind state at urgent priority and returns it as an int through an
 * IntValueCallback. Once the base parse reports DONE, the whole business payload is converted with
 * BytesUtils.bytesToInt, and done() hands the result over.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class GetBindState extends GetTask {

    private int bindState;

    public GetBindState(IntValueCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0x94, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x8F};
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            byte[] bu = getBusinessBytes();
            // A missing or empty payload still ends the parse as DONE, leaving bindState at 0 for
            // done() to report.
            if (bu == null || bu.length == 0) {
                return DataParseState.DONE;
            }
            bindState = BytesUtils.bytesToInt(bu);

        }
        return parseRet;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        IntValueCallback ac = (IntValueCallback) getCallback();
        ac.onSuccess(bindState);
        super.done();
    }
}
