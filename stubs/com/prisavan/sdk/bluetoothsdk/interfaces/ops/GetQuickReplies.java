// Stand-in for the PrisaVan/SiFli watch SDK class GetQuickReplies (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.QuickRepliesCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetQuickReplies extends GetTask {

    public GetQuickReplies(int a0, QuickRepliesCallback a1) {
        super(a1);
    }
}
