// Stand-in for the PrisaVan/SiFli watch SDK class GetContactsNum (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the count of the contacts command (0x06, read 0x02), one byte.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;

public class GetContactsNum extends CountTask {

    public GetContactsNum(IntValueCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x06, 0x70, 0x01, 0x00, 0x02, (byte) 0x8f};
    }
}
