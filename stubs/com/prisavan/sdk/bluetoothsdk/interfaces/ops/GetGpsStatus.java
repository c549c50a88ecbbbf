// Stand-in for the PrisaVan/SiFli watch SDK class GetGpsStatus (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GpsStatusCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetGpsStatus extends GetTask {

    public GetGpsStatus(GpsStatusCallback a0) {
        super(a0);
    }
}
