// Stand-in for the PrisaVan/SiFli watch SDK class SetFeatureSwitch (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetFeatureSwitch extends SetTask {

    public SetFeatureSwitch(BoolCallback a0, FeatureSwitch a1) {
        super(a0);
    }
}
