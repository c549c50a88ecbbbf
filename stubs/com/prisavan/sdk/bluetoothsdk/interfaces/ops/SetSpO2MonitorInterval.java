// Stand-in for the PrisaVan/SiFli watch SDK class SetSpO2MonitorInterval (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetSpO2MonitorInterval extends SetTask {

    public SetSpO2MonitorInterval(BoolCallback a0, int a1) {
        super(a0);
    }
}
