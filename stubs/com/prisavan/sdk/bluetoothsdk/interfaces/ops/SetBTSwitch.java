// Stand-in for the PrisaVan/SiFli watch SDK class SetBTSwitch (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the watch's classic Bluetooth (calls) on or off (command 0x0c,
// one byte).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetBTSwitch extends SetTask {

    public SetBTSwitch(BoolCallback a0, boolean a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x0c, 0x71, 0x01, 0x00, (byte) (a1 ? 1 : 0), (byte) 0x8f});
    }
}
