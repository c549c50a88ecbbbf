// Stand-in for the PrisaVan/SiFli watch SDK class SetSedentaryReminderForLS16 (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetSedentaryReminderForLS16 extends SetTask {

    public SetSedentaryReminderForLS16(BoolCallback a0, SedentaryReminderForLS16 a1) {
        super(a0);
    }
}
