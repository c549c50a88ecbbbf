// Stand-in for the PrisaVan/SiFli watch SDK class GetReminderAndAlarmNum (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.IntIntCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetReminderAndAlarmNum extends GetTask {

    public GetReminderAndAlarmNum(IntIntCallback a0) {
        super(a0);
    }
}
