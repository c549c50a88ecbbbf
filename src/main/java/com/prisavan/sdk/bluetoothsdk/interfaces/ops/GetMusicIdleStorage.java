/*
 * Queries a single storage value of unit type 3 and passes it to an IntValueCallback. Unlike
 * GetMapAvailableStorage, it has no failure path: done calls onSuccess whenever a callback is set,
 * so a reply without a type-3 unit is reported as -1.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetMusicIdleStorage extends GetTask {


    public GetMusicIdleStorage(IntValueCallback intValueCallback) {
        super(intValueCallback);
    }

    /**
     * Stays -1 until parse finds a type-3 unit, and is passed to onSuccess unchanged if none
     * arrives.
     */
    private int KB = -1;

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        IntValueCallback intValueCallback = (IntValueCallback) getCallback();
        intValueCallback.onSuccess(KB);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
            // A null unit list leaves KB at -1 instead of failing.
            if (valueUnits != null) {
                for (int i = 0; i < valueUnits.size(); i++) {
                    ValueUnit valueUnit = valueUnits.get(i);
                    if (valueUnit.getType() == 3) {
                        KB = BytesUtils.bytesToInt(valueUnit.getData());
                        // Only the first type-3 unit counts; later ones are ignored.
                        break;
                    }
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        // The one-byte payload 0x03 is the type that parse looks for.
        byte[] data = new byte[]{0x6f, 0x41, 0x70, 0x01, 0x00, 0x03, (byte) 0x8f};
        return data;
    }
}
