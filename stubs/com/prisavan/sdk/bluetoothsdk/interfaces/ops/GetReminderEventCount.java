// Stand-in for the PrisaVan/SiFli watch SDK class GetReminderEventCount (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetReminderEventCount extends GetTask {

    public GetReminderEventCount(ReminderType a0, IntValueCallback a1) {
        super(a1);
    }
}
