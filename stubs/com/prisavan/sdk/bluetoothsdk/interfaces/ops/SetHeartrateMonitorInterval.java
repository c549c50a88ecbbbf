// Stand-in for the PrisaVan/SiFli watch SDK class SetHeartrateMonitorInterval (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the heart-rate monitor's interval in minutes (command 0x5c, 0: off),
// as GetHeartrateMonitorInterval reads it back.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetHeartrateMonitorInterval extends SetTask {

    public SetHeartrateMonitorInterval(BoolCallback a0, int a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x5c, 0x71, 0x01, 0x00, (byte) a1, (byte) 0x8f});
    }
}
