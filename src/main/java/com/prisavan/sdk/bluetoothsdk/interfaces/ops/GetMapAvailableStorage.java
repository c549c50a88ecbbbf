/*
 * Asks the device for one storage figure and reports it through an IntValueCallback. sendBytes
 * requests unit type 0x0e and parse picks the type-14 unit out of the reply. done reports success
 * only when a non-negative value was found, and otherwise calls onFail(1000).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetMapAvailableStorage extends GetTask {


    public GetMapAvailableStorage(IntValueCallback intValueCallback) {
        super(intValueCallback);
    }

    /**
     * -1 marks that no type-14 unit has been parsed yet.
     */
    private int KB = -1;

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        IntValueCallback intValueCallback = (IntValueCallback) getCallback();
        // A negative value, whether it is the unset marker or a decoded negative, takes the fail
        // branch.
        if (KB >= 0) {
            intValueCallback.onSuccess(KB);
            super.done();
            return;
        } else {
            intValueCallback.onFail(1000);
            super.done();
            return;
        }
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
            for (int i = 0; i < valueUnits.size(); i++) {
                ValueUnit valueUnit = valueUnits.get(i);
                // Type 14 is 0x0e, the single type named in the request; if it appears more than
                // once, the last one wins.
                if (valueUnit.getType() == 14) {
                    KB = BytesUtils.bytesToInt(valueUnit.getData());
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        byte[] data = new byte[]{0x6f, 0x41, 0x70, 0x01, 0x00, 0x0e, (byte) 0x8f};
        return data;
    }
}
