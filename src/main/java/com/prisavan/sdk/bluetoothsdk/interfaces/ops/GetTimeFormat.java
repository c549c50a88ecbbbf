/*
 * Reads the device's time format setting and reports it through a TimeFormatCallback. sendBytes
 * sends a fixed request. Once the base GetTask reports DONE, parse converts the first type-1
 * unit's data to an int and maps it with TimeFormat.valueOf, and done passes the result on.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TimeFormatCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetTimeFormat extends GetTask {
    /**
     * Stays null when the reply has no unit list or no type-1 unit, and the callback then receives
     * null.
     */
    private TimeFormat timeFormat;

    public GetTimeFormat(TimeFormatCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }

        ((TimeFormatCallback)getCallback()).onSuccess(timeFormat);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState ds = super.parse(data);

        if (ds != DataParseState.DONE)
            return ds;

        List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(this.getBusinessBytes());
        if (valueUnits == null)
            return ds;

        for (int i = 0; i < valueUnits.size(); i++) {
            ValueUnit valueUnit = valueUnits.get(i);
            int type = valueUnit.getType();

            if (type == 0x01) {
                // The whole data array is converted with bytesToInt, not just its first byte as
                // GetStressMonitorInterval does; the loop stops at the first type-1 unit.
                int value = BytesUtils.bytesToInt(valueUnit.getData());
                this.timeFormat = TimeFormat.valueOf(value);
                break;
            }
        }

        return ds;
    }

    @Override
    public byte[] sendBytes() {
        final int commandCode = 0x0f;
        final int businessId = 0x70;
        final int finish = 0x8f;

        // The same fixed 7-byte shape as the other single-value reads, with commandCode 0x0f and
        // 0x01 as the last payload byte, matching the type that parse looks for.
        byte[] sendData = new byte[7];
        sendData[0] = (byte)0x6f;
        sendData[1] = (byte)commandCode;
        sendData[2] = (byte)businessId;
        sendData[3] = 0x01;
        sendData[4] = 0x00;
        sendData[5] = 0x01;
        sendData[6] = (byte)finish;

        return sendData;
    }
}
