/*
 * Requests one device setting and hands it to an IntValueCallback. sendBytes supplies a fixed
 * seven-byte frame. Once GetTask reports DONE, parse takes the value from the first unit of type
 * 13, and done reports that value before finishing the base task.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetPlateauCare extends GetTask {

    /**
     * Stays 0 unless a type-13 unit is parsed, so a reply without one reports 0.
     */
    private int value = 0;

    public GetPlateauCare(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((IntValueCallback)getCallback()).onSuccess(value);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            List<ValueUnit> lst = ValueUnit.valueUnitsWith(getBusinessBytes());
            if (lst != null) {
                for (int i = 0; i < lst.size(); i++) {
                    ValueUnit valueUnit = lst.get(i);
                    if (valueUnit.getType() == 13) {
                        // Only the first data byte is used, and Java sign-extends it, so the
                        // result lies in -128..127; a raw 0xFF yields -1.
                        value = valueUnit.getData()[0];
                        break;
                    }
                }
            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        // Uses the frame layout of the built requests with a one-byte payload, 0x0d, which is the
        // same number as the type parse picks out.
        byte[] sr = new byte[]{0x6f,0x63,0x70,0x01,0x00,0x0d,(byte)0x8f};
        return sr;
    }
}
