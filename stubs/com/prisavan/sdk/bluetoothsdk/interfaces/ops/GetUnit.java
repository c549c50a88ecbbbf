// Stand-in for the PrisaVan/SiFli watch SDK class GetUnit (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UnitCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetUnit extends GetTask {

    public GetUnit(UnitCallback a0) {
        super(a0);
    }
}
