// Stand-in for the PrisaVan/SiFli watch SDK class GetFaceScreen (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetFaceScreen extends GetTask {

    public GetFaceScreen(IntValueCallback a0) {
        super(a0);
    }
}
