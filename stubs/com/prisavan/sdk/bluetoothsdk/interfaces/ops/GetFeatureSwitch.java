// Stand-in for the PrisaVan/SiFli watch SDK class GetFeatureSwitch (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.FeatureSwitchCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetFeatureSwitch extends GetTask {

    public GetFeatureSwitch(FeatureSwitchCallback a0, FeatureSwitchType a1) {
        super(a0);
    }
}
