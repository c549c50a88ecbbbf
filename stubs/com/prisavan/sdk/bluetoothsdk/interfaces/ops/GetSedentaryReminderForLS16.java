// Stand-in for the PrisaVan/SiFli watch SDK class GetSedentaryReminderForLS16 (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderForLS16Callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetSedentaryReminderForLS16 extends GetTask {

    public GetSedentaryReminderForLS16(SedentaryReminderForLS16Callback a0) {
        super(a0);
    }
}
