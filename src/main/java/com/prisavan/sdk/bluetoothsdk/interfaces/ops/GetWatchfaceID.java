/*
 * Sends a fixed seven-byte request and reports the current watch face ID as a long to a
 * LongValueCallback. Once the base parser returns DONE, parse converts the data of the first
 * type-2 value unit with BytesUtils.bytesToLong. done delivers id before calling the base done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LongValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetWatchfaceID extends GetTask {

    private long id;

    public GetWatchfaceID(LongValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 0x0f, 112, 1, 0, 2, -113};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((LongValueCallback) getCallback()).onSuccess(id);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            List<ValueUnit> units = ValueUnit.valueUnitsWith(getBusinessBytes());
            // A null unit list yields -1, while a list without a type-2 unit leaves id at its
            // default of 0, so the two cases reach the callback as different values.
            if (units == null) {
                id = -1L;
                return state;
            }
            for (int i = 0; i < units.size(); i++) {
                ValueUnit unit = units.get(i);
                if (unit.getType() == 2) {//表盘ID
                    id = BytesUtils.bytesToLong(unit.getData());
                    return state;
                }
            }
        }
        return state;
    }
}
