/*
 * Reads the heart-rate monitoring interval from the device and reports it to an IntValueCallback;
 * parse takes it from the first business byte once the base task reports DONE, and done() delivers
 * it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetHeartrateMonitorInterval extends GetTask {

    private int value = 0;

    public GetHeartrateMonitorInterval(IntValueCallback callback) {
        super(callback);
        // Given urgent priority when queued.
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x5c, 0x70, 0x01, 0x00, 0x00, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            if (businessBytes.length > 0) {
                // The byte is read as signed, so 0x85 gives -123; an empty reply leaves the
                // default 0.
                value = (int) businessBytes[0];
            }
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((IntValueCallback) getCallback()).onSuccess(value);
        super.done();
    }

}
