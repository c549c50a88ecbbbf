/*
 * Fetches which of 99 indexes are marked as collected and returns them as a list of 99 booleans
 * through a CollectedAllahIndexsCallback. The reply's first value unit holds a bitmap, lowest bit
 * first, which parse() maps onto the list. done() then delivers the list.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CollectedAllahIndexsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;
import java.util.List;

public class GetCollectedAllahIndexs extends GetTask{

    /**
     * Filled with 99 false entries by the constructor. parse() only ever sets entries to true, so
     * any index whose bit is clear stays false.
     */
    private List<Boolean> list = new ArrayList<>();

    public GetCollectedAllahIndexs(CollectedAllahIndexsCallback callback) {
        super(callback);
        for (int i = 0; i < 99; i++) {
            list.add(false);
        }
    }

    @Override
    public byte[] sendBytes() {
        byte[] sendcmd = {(byte) 0x6f, (byte) 0xe7, (byte) 0x70, (byte) 0x02, (byte) 0x00, (byte) 0x08, (byte) 0x00, (byte) 0x8f};
        return sendcmd;
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState result = super.parse(bytes);
        if (result == DataParseState.DONE) {
            byte[] buByte = getBusinessBytes();
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(buByte);
            // With no value units, every entry stays false and the parse result is passed through.
            if (valueUnits == null || valueUnits.isEmpty()) {
                return result;
            }
            ValueUnit valueUnit = valueUnits.get(0);
            byte[] data = valueUnit.getData();
            //低位在前
            for (int i = 0; i < list.size(); i++) {
                // Index i lives in byte i / 8 at bit i % 8; for example, index 10 reads bit 2 of
                // data[1]. The 99 indexes span 13 bytes.
                int byteIndex = i / 8;
                int bitIndex = i % 8;
                boolean b = (data[byteIndex] & (1 << bitIndex)) != 0;
                if (b) {
                    list.set(i, true);
                }
            }
        }
        return result;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        CollectedAllahIndexsCallback ac = (CollectedAllahIndexsCallback) getCallback();
        ac.onSuccess(list);
        super.done();
    }
}
