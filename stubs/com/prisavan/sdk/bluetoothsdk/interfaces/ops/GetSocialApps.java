// Stand-in for the PrisaVan/SiFli watch SDK class GetSocialApps (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SocialAppsCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetSocialApps extends GetTask {

    public GetSocialApps(SocialAppsCallback a0) {
        super(a0);
    }
}
