// Stand-in for the PrisaVan/SiFli watch SDK class GetWorkouts (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetWorkouts extends GetTask {

    public GetWorkouts(int a0, WorkoutsCallback a1) {
        super(a1);
    }
}
