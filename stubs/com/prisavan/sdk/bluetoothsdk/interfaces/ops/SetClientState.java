// Stand-in for the PrisaVan/SiFli watch SDK class SetClientState (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the phone app's state (command 0x2c, 1 open in the foreground, 0 not).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetClientState extends SetTask {

    public SetClientState(BoolCallback a0, boolean a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x2c, 0x71, 0x01, 0x00, (byte) (a1 ? 1 : 0), (byte) 0x8f});
    }
}
