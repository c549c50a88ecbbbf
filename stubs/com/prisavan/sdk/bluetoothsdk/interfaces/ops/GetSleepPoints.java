// Stand-in for the PrisaVan/SiFli watch SDK class GetSleepPoints (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepPointsCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetSleepPoints extends GetTask {

    public GetSleepPoints(int a0, SleepPointsCallback a1) {
        super(a1);
    }
}
