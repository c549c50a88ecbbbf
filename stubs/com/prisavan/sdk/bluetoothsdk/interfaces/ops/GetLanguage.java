// Stand-in for the PrisaVan/SiFli watch SDK class GetLanguage (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetLanguage extends GetTask {

    public GetLanguage(IntValueCallback a0) {
        super(a0);
    }
}
