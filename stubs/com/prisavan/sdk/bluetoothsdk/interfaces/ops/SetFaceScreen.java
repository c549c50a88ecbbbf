// Stand-in for the PrisaVan/SiFli watch SDK class SetFaceScreen (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FaceScreen;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetFaceScreen extends SetTask {

    public SetFaceScreen(BoolCallback a0, FaceScreen a1) {
        super(a0);
    }
}
