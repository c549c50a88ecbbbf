// Stand-in for the PrisaVan/SiFli watch SDK class DeleteAllReminderEvents (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DeleteAllReminderEvents extends SetTask {

    public DeleteAllReminderEvents(ReminderType a0, BoolCallback a1) {
        super(a1);
    }
}
