/*
 * Reads one integer setting for an IntValueCallback. Once GetTask reports DONE, parse takes the
 * first data byte of the first type-1 unit, and done reports it. sendBytes supplies a fixed frame.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetSpO2MonitorInterval extends GetTask {

    /**
     * 0 is reported when the reply lacks a type-1 unit or parse never reached DONE.
     */
    private int value = 0;

    public GetSpO2MonitorInterval(IntValueCallback callback) {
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
                        // A signed byte, so values stay within -128..127.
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
        // Differs from the GetSpO2Alert request only in its payload byte, 0x01.
        byte[] sr = new byte[]{0x6f,0x63,0x70,0x01,0x00,0x01,(byte)0x8f};
        return sr;
    }
}
