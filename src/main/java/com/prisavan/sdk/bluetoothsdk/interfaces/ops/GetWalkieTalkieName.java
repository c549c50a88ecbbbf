/*
 * Sends a fixed eight-byte request and reports a name as UTF-8 text to a StringValueCallback.
 * parse drops the first payload byte, splits the rest into ValueUnit2 entries and decodes the
 * first type-0 entry. done delivers the result before calling the base done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class GetWalkieTalkieName extends GetTask {


    public GetWalkieTalkieName(StringValueCallback callback) {
        super(callback);
    }

    /**
     * Starts as "" and is only ever replaced by a decoded String, so the callback never receives
     * null, even when the payload is missing or has no type-0 entry.
     */
    private String value = "";

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 19, 112, 2, 0, 1, 0, -113};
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
            byte[] bussinessData = getBusinessBytes();
            if (bussinessData == null || bussinessData.length < 1) {
                return state;
            }
            // A one-byte payload becomes an empty array here, and that empty array is passed on to
            // ValueUnit2.valueUnitsWith.
            bussinessData = Arrays.copyOfRange(bussinessData, 1, bussinessData.length);

            List<ValueUnit2> units = ValueUnit2.valueUnitsWith(bussinessData);
            for (int i = 0; i < units.size(); i++) {
                ValueUnit2 unit = units.get(i);
                if (unit.getType() == 0) {
                    value = new String(unit.getData(), StandardCharsets.UTF_8);
                    return state;
                }
            }
        }
        return state;
    }
}
