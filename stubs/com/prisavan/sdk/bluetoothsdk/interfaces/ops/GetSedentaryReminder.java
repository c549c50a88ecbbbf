// Stand-in for the PrisaVan/SiFli watch SDK class GetSedentaryReminder (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetSedentaryReminder extends GetTask {

    public GetSedentaryReminder(SedentaryReminderCallback a0) {
        super(a0);
    }
}
