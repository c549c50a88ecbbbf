/*
 * Asks the device for a VO2max record count and reports it to an IntValueCallback. sendBytes wraps
 * one empty value unit of type 11 in the framed layout. parse reads the count back from the
 * type-11 unit of the reply once the base parser returns DONE.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetVO2maxsNum extends GetTask {

    public GetVO2maxsNum(IntValueCallback callback) {
        super(callback);
    }

    private int vo2maxNum;

    @Override
    public byte[] sendBytes() {
        byte[] requestBytes = new byte[0];
        List<ValueUnit> valueUnitList = new ArrayList<>();
        valueUnitList.add(new ValueUnit(11, 0, requestBytes));
        byte[] vuBytes = ValueUnit.dataFrom(valueUnitList);
        // The frame has three fixed bytes, a two-byte length, a zero at index 5, the units and one
        // closing byte. The length counts the unit bytes plus the byte at index 5, so N unit bytes
        // give a length of N+1 and a frame of N+7 bytes.
        byte[] ble_len_bytes = BytesUtils.intToBytes(vuBytes.length + 1, 2);
        byte[] sendbytes = new byte[7 + vuBytes.length];
        sendbytes[0] = 111;
        sendbytes[1] = -66;
        sendbytes[2] = 112;
        sendbytes[3] = ble_len_bytes[0];
        sendbytes[4] = ble_len_bytes[1];
        sendbytes[5] = 0;
        System.arraycopy(vuBytes, 0, sendbytes, 6, vuBytes.length);
        sendbytes[sendbytes.length - 1] = -113;
        return sendbytes;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((IntValueCallback) getCallback()).onSuccess(vo2maxNum);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            List<ValueUnit> valueUnitList = ValueUnit.valueUnitsWith(getBusinessBytes());
            for (ValueUnit unit : valueUnitList) {
                // Units of other types are skipped; if several type-11 units arrive the last one
                // wins, and with none the count stays 0.
                if (unit.getType() != 11) {
                    continue;
                }
                byte[] values = unit.getData();
                vo2maxNum = BytesUtils.bytesToInt(values);
            }
        }
        return state;
    }
}
