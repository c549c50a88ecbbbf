// Stand-in for the PrisaVan/SiFli watch SDK class GetFirmwareVersion (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetFirmwareVersion extends GetTask {

    public GetFirmwareVersion(StringValueCallback a0) {
        super(a0);
    }
}
