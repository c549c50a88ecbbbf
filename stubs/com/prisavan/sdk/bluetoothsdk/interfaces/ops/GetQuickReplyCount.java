// Stand-in for the PrisaVan/SiFli watch SDK class GetQuickReplyCount (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the count of the quick replies command (0xdb, read 0x02), one byte.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;

public class GetQuickReplyCount extends CountTask {

    public GetQuickReplyCount(IntValueCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0xdb, 0x70, 0x01, 0x00, 0x02, (byte) 0x8f};
    }
}
