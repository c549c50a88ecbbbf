// Stand-in for the PrisaVan/SiFli watch SDK class SetTimeFormat (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the time format unit (type 0x01) of command 0x0f, as
// GetTimeFormat reads it back.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetTimeFormat extends SetTask {

    public SetTimeFormat(BoolCallback a0, TimeFormat a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x0f, 0x71, 0x03, 0x00, 0x01, 0x01, (byte) a1.getValue(), (byte) 0x8f});
    }
}
