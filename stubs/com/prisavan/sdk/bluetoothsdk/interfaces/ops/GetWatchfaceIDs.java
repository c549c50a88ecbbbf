// Stand-in for the PrisaVan/SiFli watch SDK class GetWatchfaceIDs (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntArrayCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetWatchfaceIDs extends GetTask {

    public GetWatchfaceIDs(IntArrayCallback a0) {
        super(a0);
    }
}
