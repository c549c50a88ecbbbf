/*
 * Reads a yes/no state from the device for a BoolValueCallback. sendBytes sends a fixed frame,
 * parse takes the first unit of type 1 once GetTask reports DONE, and done passes the flag on.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetSleepState extends GetTask {

    /**
     * Stays false unless a type-1 unit is parsed.
     */
    private boolean sleeping = false;

    public GetSleepState(BoolValueCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((BoolValueCallback)getCallback()).onSuccess(sleeping);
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
                        // Only a first data byte of exactly 1 counts as true; 0, 2 or any other
                        // value gives false.
                        sleeping = valueUnit.getData()[0] == 1;
                        break;
                    }
                }
            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        // Same seven-byte frame as GetSN apart from the payload byte 0x01, which matches the type
        // parse looks for.
        byte[] sr = new byte[]{0x6f,0x41,0x70,0x01,0x00,0x01,(byte)0x8f};
        return sr;
    }
}
