// Stand-in for the PrisaVan/SiFli watch SDK class GetReminders (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetReminders extends GetTask {

    public GetReminders(int a0, RemindersCallback a1) {
        super(a1);
    }
}
