// Stand-in for the PrisaVan/SiFli watch SDK class GetAlarms (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetAlarms extends GetTask {

    public GetAlarms(int a0, AlarmsCallback a1) {
        super(a1);
    }
}
