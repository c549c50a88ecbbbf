/*
 * Asks the device how many PAI records it holds and reports the count through an IntValueCallback.
 * sendBytes frames a single empty unit of type 0x0A. parse takes the count from the type-0x0A unit
 * of the reply, and done reports it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetPAIsNum extends GetTask {

    /**
     * Stays 0 when the reply has no type-0x0A unit, and 0 is then reported as a normal success.
     */
    private int paiNum;

    public GetPAIsNum(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        IntValueCallback intValueCallback = (IntValueCallback) getCallback();
        intValueCallback.onSuccess(paiNum);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
            // Other unit types are ignored; if 0x0A repeats, the last value wins.
            for (ValueUnit valueUnit : valueUnits) {
                switch (valueUnit.getType()) {
                    case 0x0A:
                        paiNum = BytesUtils.bytesToInt(valueUnit.getData());
                        break;
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        byte[] typeBytes = new byte[]{};
        // Type 0x0A with a declared length of 0 and no data, so the unit only names the value
        // being asked for.
        ValueUnit typeUnit = new ValueUnit(0x0A, 0, typeBytes);
        List<ValueUnit> byteList = new ArrayList<>();
        byteList.add(typeUnit);

        byte[] data = ValueUnit.dataFrom(byteList);
        int len = data.length;
        // The length counts the 0x00 at index 5 plus the encoded units. The array adds the 6 bytes
        // before the units and the closing 0x8f. With 2 bytes of units the field is 3 and the
        // array is 9 bytes long.
        byte[] lenByte = BytesUtils.intToBytes(len + 1, 2);
        byte[] sendBytes = new byte[len + 7];
        sendBytes[0] = 0x6f;
        sendBytes[1] = (byte) 0xbe;
        sendBytes[2] = 0x70;
        sendBytes[3] = lenByte[0];
        sendBytes[4] = lenByte[1];
        sendBytes[5] = 0x00;
        System.arraycopy(data, 0, sendBytes, 6, data.length);

        sendBytes[len + 6] = (byte) 0x8f;
        return sendBytes;
    }
}
