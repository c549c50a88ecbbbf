/*
 * Reads one integer setting for an IntValueCallback. sendBytes sends a fixed frame, parse takes
 * the first data byte of the first type-1 unit once GetTask reports DONE, and done reports it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetSpO2Alert extends GetTask {

    /**
     * Stays 0 when no type-1 unit arrives.
     */
    private int value = 0;

    public GetSpO2Alert(IntValueCallback callback) {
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
                    if (valueUnit.getType() == 0x01) {
                        // The byte is sign-extended, giving -128..127; a raw 0xFF yields -1.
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
        // Shares command 0x63 with GetSpO2MonitorInterval and GetPlateauCare; only the payload
        // byte 0x03 tells the requests apart.
        byte[] sr = new byte[]{0x6f,0x63,0x70,0x01,0x00,0x03,(byte)0x8f};
        return sr;
    }
}
