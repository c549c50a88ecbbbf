/*
 * Asks the device to clear every water record by sending OP_DELETE_ALL with no data, so the
 * payload is just the op byte and the water type byte.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DeleteAllDrinkWaterRecords extends SetTask {
    public DeleteAllDrinkWaterRecords(BoolCallback boolCallback) {
        super(boolCallback);
    }

    @Override
    public byte[] sendBytes() {
        return DrinkWaterRecordProtocol.buildSetBytes(DrinkWaterRecordProtocol.OP_DELETE_ALL, null);
    }
}
