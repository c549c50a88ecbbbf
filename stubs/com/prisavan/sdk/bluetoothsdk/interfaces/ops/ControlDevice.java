// Stand-in for the PrisaVan/SiFli watch SDK class ControlDevice (vendor SDK, not served): a watch
// command queued by BluetoothSDK: a control of the watch (command 0x0a, the control's code as its body).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class ControlDevice extends SetTask {

    public ControlDevice(BoolCallback a0, Control a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x0a, 0x71, 0x01, 0x00, (byte) a1.getValue(), (byte) 0x8f});
    }
}
