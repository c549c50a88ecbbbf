/*
 * Sends a fixed request and reduces the reply to one boolean: true only when the first value unit
 * of type 0 has 1 as its first data byte. parse extracts that value once the base parse returns
 * DONE, and done delivers it to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetWorkoutState extends GetTask {

    /**
     * Stays false when the reply has no units or no unit of type 0.
     */
    private boolean workoutState = false;

    public GetWorkoutState(BoolValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6f, (byte) 0x41, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x8f};
    }


    @Override
    public DataParseState parse(byte[] response) {
        DataParseState state = super.parse(response);
        if (state == DataParseState.DONE) {
            List<ValueUnit> units = ValueUnit.valueUnitsWith(getBusinessBytes());
            // A null unit list leaves the default false in place.
            if (units != null) {
                for (int i = 0; i < units.size(); i++) {
                    ValueUnit unit = units.get(i);
                    if (unit.getType() == 0) {
                        workoutState = unit.getData()[0] == 1;
                        break;
                    }
                }
            }
        }

        return state;
    }


    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((BoolValueCallback) getCallback()).onSuccess(workoutState);
        super.done();
    }
}
