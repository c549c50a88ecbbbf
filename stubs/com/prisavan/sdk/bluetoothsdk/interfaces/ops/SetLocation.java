// Stand-in for the PrisaVan/SiFli watch SDK class SetLocation (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetLocation extends SetTask {

    public SetLocation(BoolCallback a0, double a1, double a2, long a3) {
        super(a0);
    }
}
