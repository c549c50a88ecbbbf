// Stand-in for the PrisaVan/SiFli watch SDK class SetDeviceTime (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import java.util.Date;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetDeviceTime extends SetTask {

    public SetDeviceTime(BoolCallback a0, Date a1, int a2) {
        super(a0);
    }
}
