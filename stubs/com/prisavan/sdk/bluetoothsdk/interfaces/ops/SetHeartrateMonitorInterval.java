// Stand-in for the PrisaVan/SiFli watch SDK class SetHeartrateMonitorInterval (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetHeartrateMonitorInterval extends SetTask {

    public SetHeartrateMonitorInterval(BoolCallback a0, int a1) {
        super(a0);
    }
}
