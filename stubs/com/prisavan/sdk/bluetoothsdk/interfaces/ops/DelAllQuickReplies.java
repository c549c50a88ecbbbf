// Stand-in for the PrisaVan/SiFli watch SDK class DelAllQuickReplies (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the quick replies command (0xdb) with an empty list, the frame that
// SetQuickReplies writes for no replies.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DelAllQuickReplies extends SetTask {

    public DelAllQuickReplies(BoolCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, (byte) 0xdb, 0x71, 0x03, 0x00, 0x03, 0x03, 0x00, (byte) 0x8f};
    }
}
