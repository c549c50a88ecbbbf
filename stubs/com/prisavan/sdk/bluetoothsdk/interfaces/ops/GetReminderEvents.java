// Stand-in for the PrisaVan/SiFli watch SDK class GetReminderEvents (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetReminderEvents extends GetTask {

    public GetReminderEvents(int a0, ReminderType a1, RemindersCallback a2) {
        super(a2);
    }
}
