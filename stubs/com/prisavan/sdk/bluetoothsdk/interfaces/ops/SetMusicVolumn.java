// Stand-in for the PrisaVan/SiFli watch SDK class SetMusicVolumn (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;

public class SetMusicVolumn extends VoidTask {

    public SetMusicVolumn(int a0) {
    }
}
