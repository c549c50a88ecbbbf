/*
 * Deletes one water record by passing its id to DrinkWaterRecordProtocol.buildDeleteBytes, which
 * wraps it as the index of a single value unit with an empty value.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DeleteDrinkWaterRecord extends SetTask {
    private final int id;

    public DeleteDrinkWaterRecord(BoolCallback boolCallback, int id) {
        super(boolCallback);
        this.id = id;
    }

    @Override
    public byte[] sendBytes() {
        return DrinkWaterRecordProtocol.buildDeleteBytes(id);
    }
}
