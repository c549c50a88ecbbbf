// Stand-in for the PrisaVan/SiFli watch SDK class ControlDevice (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class ControlDevice extends SetTask {

    public ControlDevice(BoolCallback a0, Control a1) {
        super(a0);
    }
}
