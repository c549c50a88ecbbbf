/*
 * Sends a fixed seven-byte request and reports the first reply byte, mapped through
 * UpgradeStatus.valueOf, to an UpgradeStatusCallback once the base parser returns DONE. done
 * delivers the status before calling the base done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UpgradeStatusCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UpgradeStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetUpgradeStatus extends GetTask {


    public GetUpgradeStatus(UpgradeStatusCallback callback) {
        super(callback);
    }

    private UpgradeStatus status;

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 22, 112, 1, 0, 0, -113};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((UpgradeStatusCallback) getCallback()).onSuccess(status);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            // A missing or empty payload leaves status null, and done then passes null to the
            // callback; any bytes after the first are ignored.
            if (businessBytes == null || businessBytes.length == 0) {
                return state;
            }
            status = UpgradeStatus.valueOf(businessBytes[0]);
        }
        return state;

    }
}
