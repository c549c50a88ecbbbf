/*
 * Adds or edits one water record by passing it to DrinkWaterRecordProtocol, which encodes it as
 * value units behind the op and type bytes. The task is marked Urgent.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class EditDrinkWaterRecord extends SetTask {
    private final CRUD crud;
    private final DrinkWaterRecord record;

    public EditDrinkWaterRecord(BoolCallback boolCallback, CRUD crud, DrinkWaterRecord record) {
        super(boolCallback);
        this.crud = crud;
        this.record = record;
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        // CRUD.Update selects OP_EDIT; every other value, including null, falls back to OP_ADD.
        return DrinkWaterRecordProtocol.buildRecordSetBytes(
                crud == CRUD.Update ? DrinkWaterRecordProtocol.OP_EDIT : DrinkWaterRecordProtocol.OP_ADD,
                record);
    }
}
