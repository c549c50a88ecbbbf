/*
 * Reads one interval setting from the device and reports it through an IntValueCallback. sendBytes
 * sends a fixed request. parse takes the first byte of the first type-2 unit in the completed
 * reply, and done hands that value to the callback. The value stays 0 when no such unit arrives.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetStressMonitorInterval extends GetTask {

    private int value;

    public GetStressMonitorInterval(IntValueCallback callback) {
        super(callback);
        this.value = 0;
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
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state != DataParseState.DONE) {
            return state;
        }

        List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(this.getBusinessBytes());
        // A null unit list leaves value at its initial 0.
        if (valueUnits == null) {
            return state;
        }

        for (int i = 0; i < valueUnits.size(); i++) {
            ValueUnit valueUnit = valueUnits.get(i);
            int type = valueUnit.getType();
            if (type == 0x02) {
                // Only the first data byte is read, and Java bytes are signed, so 0x80 to 0xFF
                // come out as -128 to -1. The loop stops at the first match.
                this.value = valueUnit.getData()[0];
                break;
            }
        }

        return state;
    }

    @Override
    public byte[] sendBytes() {
        final int commandCode = 0x63;
        final int businessId = 0x70;
        final int finish = 0x8f;

        // A fixed 7-byte request whose last payload byte, 0x02, is the type that parse looks for.
        byte[] sendData = new byte[7];
        sendData[0] = (byte)0x6f;
        sendData[1] = (byte)commandCode;
        sendData[2] = (byte)businessId;
        sendData[3] = 0x01;
        sendData[4] = 0x00;
        sendData[5] = 0x02;
        sendData[6] = (byte)finish;

        return sendData;
    }
}
