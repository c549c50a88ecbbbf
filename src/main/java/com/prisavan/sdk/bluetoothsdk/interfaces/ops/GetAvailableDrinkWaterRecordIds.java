/*
 * Requests the list of drink-water record IDs from the device and hands them to an
 * IntArrayCallback. The request frame comes from DrinkWaterRecordProtocol. Once the base parse
 * reports DONE, the business bytes are read in one of two ways: as value units, whose types become
 * the IDs, or as raw bytes, each taken as an unsigned ID. done() then delivers the collected list
 * and completes the task.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;
import java.util.List;

public class GetAvailableDrinkWaterRecordIds extends GetTask {

    /**
     * Starts empty, so done() never hands over null, and is replaced on each DONE parse, so only
     * the reply that finished the task is reported.
     */
    private List<Integer> idList = new ArrayList<>();

    public GetAvailableDrinkWaterRecordIds(IntArrayCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        return DrinkWaterRecordProtocol.buildGetBytes(1);
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            idList = new ArrayList<>();
            byte[] bu = getBusinessBytes();
            if (bu != null && bu.length != 0) {
                List<ValueUnit> vus = ValueUnit.valueUnitsWith(bu);
                if (!vus.isEmpty()) {
                    for (ValueUnit vu : vus) {
                        idList.add(vu.getType());
                    }
                } else {
                    // Fallback when no value units come out of the payload: each byte is masked to
                    // 0..255 and zeros are skipped, so {0x03, 0x00, 0xC8} yields [3, 200].
                    for (byte b : bu) {
                        // 表示没有key
                        int irecordId = (b & 0xff);
                        if (irecordId > 0) {
                            idList.add(irecordId);
                        }
                    }
                }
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
        IntArrayCallback ac = (IntArrayCallback) getCallback();
        ac.onSuccess(idList);
        super.done();
    }
}
