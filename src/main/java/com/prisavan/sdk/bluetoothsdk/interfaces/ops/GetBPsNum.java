/*
 * Asks the device how many blood-pressure records it holds and returns the count through an
 * IntValueCallback. sendBytes() builds the request around a single empty value unit of type 9.
 * parse() picks the type-9 unit out of the reply and decodes its data as an integer, which done()
 * delivers.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetBPsNum extends GetTask {
    private int bpNum;


    public GetBPsNum(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        // Frame layout: three fixed header bytes, two length bytes, one byte fixed at 0x00, the
        // value-unit data, then the 0x8F trailer, so the array is 7 + buslen long.
        byte[] data = new byte[0];
        List<ValueUnit> vus = new ArrayList<>();
        ValueUnit vu = new ValueUnit(9, 0, data);
        vus.add(vu);
        byte[] buset = ValueUnit.dataFrom(vus);
        int buslen = buset.length;
        // The length counts byte 5 plus the value-unit data; for example, buslen 4 gives a length
        // of 5 and an 11-byte frame.
        byte[] len = BytesUtils.intToBytes(buslen + 1, 2);
        byte[] getBytes = new byte[7 + buslen];
        getBytes[0] = (byte) 0x6F;
        getBytes[1] = (byte) 0xBE;
        getBytes[2] = (byte) 0x70;
        getBytes[3] = len[0];
        getBytes[4] = len[1];
        getBytes[5] = (byte) 0x00;
        System.arraycopy(buset, 0, getBytes, 6, buset.length);
        getBytes[6 + buslen] = (byte) 0x8F;
        return getBytes;
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            byte[] bu = getBusinessBytes();
            List<ValueUnit> list = ValueUnit.valueUnitsWith(bu);
            for (ValueUnit valueUnit : list) {
                int type = valueUnit.getType();
                // Only type 9 is read. If several appear, the last one wins; if none appear, bpNum
                // stays 0.
                if (type != 9) {
                    continue;
                }
                bpNum = BytesUtils.bytesToInt(valueUnit.getData());
            }
        }
        return parseRet;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        IntValueCallback valueCallback = (IntValueCallback) getCallback();
        valueCallback.onSuccess(bpNum);
        super.done();
    }
}
