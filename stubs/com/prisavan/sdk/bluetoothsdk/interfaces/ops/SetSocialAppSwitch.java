// Stand-in for the PrisaVan/SiFli watch SDK class SetSocialAppSwitch (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialAppSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetSocialAppSwitch extends SetTask {

    public SetSocialAppSwitch(BoolCallback a0, SocialAppSwitch a1) {
        super(a0);
    }
}
