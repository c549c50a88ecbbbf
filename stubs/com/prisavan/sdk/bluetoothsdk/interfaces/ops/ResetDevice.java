// Stand-in for the PrisaVan/SiFli watch SDK class ResetDevice (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the factory reset (command 0x0b, no body).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class ResetDevice extends SetTask {

    public ResetDevice(BoolCallback a0) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x0b, 0x71, 0x00, 0x00, (byte) 0x8f});
    }
}
