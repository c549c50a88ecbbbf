// Stand-in for the PrisaVan/SiFli watch SDK class SetUnit (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the unit setting (type 0x02) of command 0x0f, beside the time
// format's unit, 0 metric or 1 British.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetUnit extends SetTask {

    public SetUnit(BoolCallback a0, Unit a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x0f, 0x71, 0x03, 0x00, 0x02, 0x01, (byte) a1.getValue(), (byte) 0x8f});
    }
}
