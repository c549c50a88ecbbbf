/*
 * Reads two storage figures, a free amount and a total, and reports both through an
 * AvailableStorageCallback. The request lists unit types 0x03 and 0x0d, and parse stores the
 * matching type-3 and type-13 values. done succeeds only if both arrived as non-negative numbers.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AvailableStorageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetMusicAvailableStorage extends GetTask {


    public GetMusicAvailableStorage(AvailableStorageCallback callback) {
        super(callback);
    }

    /**
     * Both fields start at -1 so that done can tell a missing unit from a real zero.
     */
    private int KB = -1;
    private int totalKB = -1;

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        AvailableStorageCallback intValueCallback = (AvailableStorageCallback) getCallback();
        // If either unit is absent or negative, onFail(1000) is sent instead, even when the other
        // value is valid.
        if (KB >= 0 && totalKB >= 0) {
            intValueCallback.onSuccess(KB, totalKB);
            super.done();
        } else {
            intValueCallback.onFail(1000);
            super.done();
        }
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
            for (int i = 0; i < valueUnits.size(); i++) {
                ValueUnit valueUnit = valueUnits.get(i);
                // Types 3 and 13 match the 0x03 and 0x0d bytes in the request; a repeated type
                // keeps its last value.
                if (valueUnit.getType() == 3) {
                    KB = BytesUtils.bytesToInt(valueUnit.getData());
                }
                if (valueUnit.getType() == 13) {
                    totalKB = BytesUtils.bytesToInt(valueUnit.getData());
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        byte[] data = new byte[]{0x6f, 0x41, 0x70, 0x02, 0x00, 0x03, 0x0d, (byte) 0x8f};
        return data;
    }
}
