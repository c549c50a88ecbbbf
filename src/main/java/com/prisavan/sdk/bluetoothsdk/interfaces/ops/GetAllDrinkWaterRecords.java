/*
 * Requests drink-water records at urgent priority and decodes the reply into DrinkWaterRecord
 * objects. The request frame comes from DrinkWaterRecordProtocol. Once GetTask.parse reports DONE,
 * DrinkWaterRecord.recordsFrom turns the business bytes into a list. done then hands that list to
 * the DrinkWaterRecordsCallback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DrinkWaterRecordsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;
import java.util.List;

public class GetAllDrinkWaterRecords extends GetTask {

    /**
     * The list starts empty. When parse sees DONE it is replaced, not appended to.
     */
    private List<DrinkWaterRecord> recordList = new ArrayList<>();

    public GetAllDrinkWaterRecords(DrinkWaterRecordsCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        DrinkWaterRecordsCallback t = (DrinkWaterRecordsCallback) getCallback();
        t.onSuccess(this.recordList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] receiveBytes) {
        DataParseState dataParseState = super.parse(receiveBytes);
        if (dataParseState == DataParseState.DONE) {
            byte[] bytes = getBusinessBytes();
            this.recordList = DrinkWaterRecord.recordsFrom(bytes);
        }
        return dataParseState;
    }

    @Override
    public byte[] sendBytes() {
        // The request is built by DrinkWaterRecordProtocol.buildGetBytes with the argument 0.
        return DrinkWaterRecordProtocol.buildGetBytes(0);
    }
}
