/*
 * Sends a fixed seven-byte request and passes the raw data of the reply's first type-1 value unit
 * to a BytesCallback. parse extracts it once the base parser returns DONE, and done delivers it
 * before calling the base done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetVersionForLS extends GetTask {

    private byte[] bytes;

    public GetVersionForLS(BytesCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 67, 112, 1, 0, 1, -113};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((BytesCallback) getCallback()).onSuccess(bytes);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            List<ValueUnit> units = ValueUnit.valueUnitsWith(getBusinessBytes());
            // If the payload parses to null or holds no type-1 unit, bytes stays null and the
            // callback receives null; later type-1 units are ignored.
            if (units != null) {
                for (int i = 0; i < units.size(); i++) {
                    ValueUnit unit = units.get(i);
                    if (unit.getType() == 1) {
                        bytes = unit.getData();
                        return state;
                    }
                }
            }
        }
        return state;

    }
}
