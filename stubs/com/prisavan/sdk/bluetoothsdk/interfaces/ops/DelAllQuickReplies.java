// Stand-in for the PrisaVan/SiFli watch SDK class DelAllQuickReplies (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DelAllQuickReplies extends SetTask {

    public DelAllQuickReplies(BoolCallback a0) {
        super(a0);
    }
}
